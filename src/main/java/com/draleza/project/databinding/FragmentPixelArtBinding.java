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
 * Typed view holder for R.layout.fragment_pixel_art. The layout has no bound views; only the root is used.
 */
public abstract class FragmentPixelArtBinding extends ViewDataBinding {

  protected FragmentPixelArtBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPixelArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPixelArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPixelArtBinding>inflateInternal(inflater, R.layout.fragment_pixel_art, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPixelArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPixelArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPixelArtBinding>inflateInternal(inflater, R.layout.fragment_pixel_art, null, false, component);
  }

  public static FragmentPixelArtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPixelArtBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPixelArtBinding)bind(component, view, R.layout.fragment_pixel_art);
  }
}
