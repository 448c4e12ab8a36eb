/*
 * Declares the typed view handles for the activity_item_builder layout and the static entry points
 * that create them. Each inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.activity_item_builder. Each bind overload funnels into ViewDataBinding.bind with the
 * same layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The fields are assigned once, in the protected
 * constructor, which only a subclass that supplies the views it has already located can call.
 * Three fields hold nested bindings rather than views, so callers reach the inner views of those
 * parts through those objects.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draleza.project.R;
import com.draleza.project.view.DefaultPushButton;

public abstract class ActivityItemBuilderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout completeButtonLayout;

  @NonNull
  public final DefaultPushButton deleteButton;

  @NonNull
  public final TextView descriptionSubTextView;

  @NonNull
  public final TextView descriptionTitleTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final DefaultPushButton importButton;

  @NonNull
  public final LinearLayout layoutNativeAd;

  /**
   * Nested binding for the included loading-progress layout; its views are reached through this
   * object, not through the root view.
   */
  @NonNull
  public final LayoutLoadingProgressBinding loadingProgressLayout;

  @NonNull
  public final Button mainButton;

  @NonNull
  public final LayoutOffersViewBinding offersViewLayout;

  @NonNull
  public final DefaultPushButton recoveryButton;

  @NonNull
  public final LayoutRelatedViewBinding relatedViewLayout;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * subclass watches. Several parameters share a type, so the subclass must pass views in exactly
   * this order; a swap would still compile.
   */
  protected ActivityItemBuilderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout completeButtonLayout, DefaultPushButton deleteButton,
      TextView descriptionSubTextView, TextView descriptionTitleTextView, ImageView imageView,
      DefaultPushButton importButton, LinearLayout layoutNativeAd,
      LayoutLoadingProgressBinding loadingProgressLayout, Button mainButton,
      LayoutOffersViewBinding offersViewLayout, DefaultPushButton recoveryButton,
      LayoutRelatedViewBinding relatedViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeButtonLayout = completeButtonLayout;
    this.deleteButton = deleteButton;
    this.descriptionSubTextView = descriptionSubTextView;
    this.descriptionTitleTextView = descriptionTitleTextView;
    this.imageView = imageView;
    this.importButton = importButton;
    this.layoutNativeAd = layoutNativeAd;
    this.loadingProgressLayout = loadingProgressLayout;
    this.mainButton = mainButton;
    this.offersViewLayout = offersViewLayout;
    this.recoveryButton = recoveryButton;
    this.relatedViewLayout = relatedViewLayout;
  }

  @NonNull
  public static ActivityItemBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, root supplies the layout parameters, and attachToRoot decides whether
    // the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityItemBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityItemBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityItemBuilderBinding>inflateInternal(inflater, R.layout.activity_item_builder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityItemBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout parameters and stays
    // unattached until the caller adds it somewhere.
    return ViewDataBinding.<ActivityItemBuilderBinding>inflateInternal(inflater, R.layout.activity_item_builder, null, false, component);
  }

  public static ActivityItemBuilderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityItemBuilderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to produce for this view; the result is
    // cast to this base type.
    return (ActivityItemBuilderBinding)bind(component, view, R.layout.activity_item_builder);
  }
}
