package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draleza.project.R;

/**
 * Typed view holder for R.layout.fragment_guide_category. The layout has no bound views; only the root is used.
 */
public abstract class FragmentGuideCategoryBinding extends ViewDataBinding {

  protected FragmentGuideCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentGuideCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideCategoryBinding>inflateInternal(inflater, R.layout.fragment_guide_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideCategoryBinding>inflateInternal(inflater, R.layout.fragment_guide_category, null, false, component);
  }

  public static FragmentGuideCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGuideCategoryBinding)bind(component, view, R.layout.fragment_guide_category);
  }
}
