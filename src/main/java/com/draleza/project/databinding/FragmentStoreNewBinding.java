/*
 * Gives typed access to the single RecyclerView in R.layout.fragment_store_new. The inflate
 * overloads create the tree from that resource, and the bind overloads wrap a tree that was
 * inflated elsewhere. Each overload without a component argument supplies DataBindingUtil's
 * default component and forwards to the deprecated overload that takes one. That overload calls
 * ViewDataBinding with the layout id, so the library builds the matching concrete class.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draleza.project.R;

public abstract class FragmentStoreNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentStoreNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // Passes on the observable field count; the concrete class gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentStoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the returned binding's root is already a child of root. When it
    // is false, root only lends layout params.
    return ViewDataBinding.<FragmentStoreNewBinding>inflateInternal(inflater, R.layout.fragment_store_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreNewBinding>inflateInternal(inflater, R.layout.fragment_store_new, null, false, component);
  }

  public static FragmentStoreNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoreNewBinding)bind(component, view, R.layout.fragment_store_new);
  }
}
