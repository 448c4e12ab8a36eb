/*
 * Declares typed fields for the guide-main layout, a banner view and a RecyclerView, plus the
 * static ways to get a binding for it. Each inflate overload ends in inflateInternal with the
 * activity_guide_main layout id, and each bind overload ends in the base bind with that id. The
 * shorter forms pass the default binding component.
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

import com.appodeal.ads.BannerView;
import com.draleza.project.R;

public abstract class ActivityGuideMainBinding extends ViewDataBinding {
  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The concrete subclass passes in the views it found and 0 for _localFieldCount.
   */
  protected ActivityGuideMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView bannerView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityGuideMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root gets no layout params until it is added to a
    // container.
    return ViewDataBinding.<ActivityGuideMainBinding>inflateInternal(inflater, R.layout.activity_guide_main, null, false, component);
  }

  @NonNull
  public static ActivityGuideMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root is handled by passing root and attachToRoot on to inflateInternal, not by
    // a separate addView.
    return ViewDataBinding.<ActivityGuideMainBinding>inflateInternal(inflater, R.layout.activity_guide_main, root, attachToRoot, component);
  }

  public static ActivityGuideMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind handles the binding for the layout id given here, and the result is cast to
    // this type.
    return (ActivityGuideMainBinding)bind(component, view, R.layout.activity_guide_main);
  }
}
