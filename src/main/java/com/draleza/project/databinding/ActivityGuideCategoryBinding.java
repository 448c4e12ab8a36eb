/*
 * Declares typed fields for the guide-category layout and the static entry points that create a
 * binding for it. The fields are a banner view, an included tab layout held as its own binding, a
 * progress bar, a RelativeLayout and a ViewPager2. Every inflate overload ends in inflateInternal
 * with the activity_guide_category layout id, and every bind overload ends in the base class bind
 * with that same id. The concrete subclass finds the views and fills the fields.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.appodeal.ads.BannerView;
import com.draleza.project.R;

public abstract class ActivityGuideCategoryBinding extends ViewDataBinding {
  @NonNull
  public final BannerView bannerView;

  /**
   * Holds a binding object for the included tab layout, not a view; the tab's views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutTabBinding layoutTab;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass passes 0 for _localFieldCount because it tracks no observable fields.
   */
  protected ActivityGuideCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView bannerView, LayoutTabBinding layoutTab, ContentLoadingProgressBar progressBar,
      RelativeLayout relativeLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.layoutTab = layoutTab;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGuideCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component, so callers without a custom component can leave that
    // parameter out.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root has no layout params until it is added
    // to a container.
    return ViewDataBinding.<ActivityGuideCategoryBinding>inflateInternal(inflater, R.layout.activity_guide_category, null, false, component);
  }

  @NonNull
  public static ActivityGuideCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideCategoryBinding>inflateInternal(inflater, R.layout.activity_guide_category, root, attachToRoot, component);
  }

  public static ActivityGuideCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind handles the binding for this layout id, and its result is cast to this type.
    return (ActivityGuideCategoryBinding)bind(component, view, R.layout.activity_guide_category);
  }
}
