package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draleza.project.R;

/**
 * Typed view holder for R.layout.fragment_servers_instr, with cardView1, cardView2, cardView3, imageView, imageView2, imageView3, rootLayout fixed at construction.
 */
public abstract class FragmentServersInstrBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected FragmentServersInstrBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView1, CardView cardView2, CardView cardView3, ImageView imageView, ImageView imageView2, ImageView imageView3, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragmentServersInstrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServersInstrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServersInstrBinding>inflateInternal(inflater, R.layout.fragment_servers_instr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServersInstrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServersInstrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServersInstrBinding>inflateInternal(inflater, R.layout.fragment_servers_instr, null, false, component);
  }

  public static FragmentServersInstrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServersInstrBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentServersInstrBinding)bind(component, view, R.layout.fragment_servers_instr);
  }
}
