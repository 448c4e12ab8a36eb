/*
 * Holds typed references to the views of the fragment_item layout and offers static entry points
 * that either inflate that layout or wrap a view already inflated from it. Each inflate or bind
 * overload without a component argument fetches the default component from DataBindingUtil and
 * forwards to the overload that takes one. That overload hands R.layout.fragment_item to
 * ViewDataBinding. The constructor is reachable only from subclasses, which locate the views and
 * pass them in; the fields are final, so the references never change afterwards. Included layouts
 * are exposed as their own binding objects rather than as plain views.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.draleza.project.R;
import com.draleza.project.view.DefaultPushButton;
import com.smarteist.autoimageslider.SliderView;

/**
 * Abstract, so callers never construct it directly; they get an instance from the static inflate
 * and bind methods, which return what ViewDataBinding builds for R.layout.fragment_item, typed as
 * this class.
 */
public abstract class FragmentItemBinding extends ViewDataBinding {
  @NonNull
  public final DefaultPushButton additionalButton;

  @NonNull
  public final ConstraintLayout additionalButtonLayout;

  @NonNull
  public final LinearLayout buildingSizeLayout;

  @NonNull
  public final TextView buildingSizeText;

  @NonNull
  public final ConstraintLayout bundleButtonLayout;

  @NonNull
  public final DefaultPushButton bundleMapDeleteButton;

  @NonNull
  public final DefaultPushButton bundleMapDownloadButton;

  @NonNull
  public final ConstraintLayout bundleMapDownloadButtonLayout;

  @NonNull
  public final DefaultPushButton bundleMapImportButton;

  @NonNull
  public final DefaultPushButton bundleSkinDeleteButton;

  @NonNull
  public final DefaultPushButton bundleSkinDownloadButton;

  @NonNull
  public final ConstraintLayout bundleSkinDownloadButtonLayout;

  @NonNull
  public final DefaultPushButton bundleSkinImportButton;

  @NonNull
  public final LinearLayout completeButtonLayout;

  @NonNull
  public final DefaultPushButton deleteButton;

  @NonNull
  public final TextView descriptionSubTextView;

  @NonNull
  public final TextView descriptionTitleTextView;

  @NonNull
  public final TextView downloadedText;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final DefaultPushButton importButton;

  @NonNull
  public final LinearLayout layoutNativeAd;

  @NonNull
  public final FloatingActionButton likeButton;

  @NonNull
  public final TextView likedText;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * A binding object for an included layout, not a View; its views are reached through that
   * binding, and loadingMapProgressRootLayout below is a separate LinearLayout field.
   */
  @NonNull
  public final LayoutLoadingProgressBinding loadingMapProgressLayout;

  @NonNull
  public final LinearLayout loadingMapProgressRootLayout;

  /**
   * Same LayoutLoadingProgressBinding type as loadingMapProgressLayout but a distinct instance, so
   * code must choose between the two by field name, not by type.
   */
  @NonNull
  public final LayoutLoadingProgressBinding loadingProgressInclude;

  @NonNull
  public final LinearLayout loadingProgressLayout;

  @NonNull
  public final DefaultPushButton mainButton;

  @NonNull
  public final LinearLayoutCompat mainButtonLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView mapDarkForeground;

  /**
   * Exposed as a LayoutOffersViewBinding, so the views of the offers section are reached through
   * that binding's own fields.
   */
  @NonNull
  public final LayoutOffersViewBinding offersViewLayout;

  @NonNull
  public final TextView orTextView;

  @NonNull
  public final ProgressBar progressBarOverAdditionalButton;

  @NonNull
  public final ProgressBar progressBarOverMainButton;

  @NonNull
  public final DefaultPushButton recoveryButton;

  /**
   * Exposed as a LayoutRelatedViewBinding, reached the same way as offersViewLayout.
   */
  @NonNull
  public final LayoutRelatedViewBinding relatedViewLayout;

  @NonNull
  public final ImageView skinDarkForeground;

  @NonNull
  public final ImageView versionImage;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final ImageView weightImage;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final TextView xSizeText;

  @NonNull
  public final TextView ySizeText;

  @NonNull
  public final TextView zSizeText;

  /**
   * Takes every view positionally, in the same alphabetical order as the field declarations. Many
   * parameters share a type (for example, eleven are DefaultPushButton), so swapping two arguments
   * in a subclass still compiles but silently wires a view to the wrong field.
   */
  protected FragmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultPushButton additionalButton, ConstraintLayout additionalButtonLayout,
      LinearLayout buildingSizeLayout, TextView buildingSizeText,
      ConstraintLayout bundleButtonLayout, DefaultPushButton bundleMapDeleteButton,
      DefaultPushButton bundleMapDownloadButton, ConstraintLayout bundleMapDownloadButtonLayout,
      DefaultPushButton bundleMapImportButton, DefaultPushButton bundleSkinDeleteButton,
      DefaultPushButton bundleSkinDownloadButton, ConstraintLayout bundleSkinDownloadButtonLayout,
      DefaultPushButton bundleSkinImportButton, LinearLayout completeButtonLayout,
      DefaultPushButton deleteButton, TextView descriptionSubTextView,
      TextView descriptionTitleTextView, TextView downloadedText, ConstraintLayout imageLayout,
      SliderView imageSlider, AppCompatImageView imageView, ImageView imageView14,
      ImageView imageView15, ImageView imageView17, ImageView imageView19, ImageView imageView20,
      ImageView imageView21, DefaultPushButton importButton, LinearLayout layoutNativeAd,
      FloatingActionButton likeButton, TextView likedText, LinearLayout linearLayout4,
      LayoutLoadingProgressBinding loadingMapProgressLayout,
      LinearLayout loadingMapProgressRootLayout,
      LayoutLoadingProgressBinding loadingProgressInclude, LinearLayout loadingProgressLayout,
      DefaultPushButton mainButton, LinearLayoutCompat mainButtonLayout, LinearLayout mainLayout,
      ImageView mapDarkForeground, LayoutOffersViewBinding offersViewLayout, TextView orTextView,
      ProgressBar progressBarOverAdditionalButton, ProgressBar progressBarOverMainButton,
      DefaultPushButton recoveryButton, LayoutRelatedViewBinding relatedViewLayout,
      ImageView skinDarkForeground, ImageView versionImage, TextView versionText,
      ImageView weightImage, TextView weightText, TextView xSizeText, TextView ySizeText,
      TextView zSizeText) {
    // _localFieldCount sets how many observed slots ViewDataBinding reserves for change
    // notifications delivered to onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalButton = additionalButton;
    this.additionalButtonLayout = additionalButtonLayout;
    this.buildingSizeLayout = buildingSizeLayout;
    this.buildingSizeText = buildingSizeText;
    this.bundleButtonLayout = bundleButtonLayout;
    this.bundleMapDeleteButton = bundleMapDeleteButton;
    this.bundleMapDownloadButton = bundleMapDownloadButton;
    this.bundleMapDownloadButtonLayout = bundleMapDownloadButtonLayout;
    this.bundleMapImportButton = bundleMapImportButton;
    this.bundleSkinDeleteButton = bundleSkinDeleteButton;
    this.bundleSkinDownloadButton = bundleSkinDownloadButton;
    this.bundleSkinDownloadButtonLayout = bundleSkinDownloadButtonLayout;
    this.bundleSkinImportButton = bundleSkinImportButton;
    this.completeButtonLayout = completeButtonLayout;
    this.deleteButton = deleteButton;
    this.descriptionSubTextView = descriptionSubTextView;
    this.descriptionTitleTextView = descriptionTitleTextView;
    this.downloadedText = downloadedText;
    this.imageLayout = imageLayout;
    this.imageSlider = imageSlider;
    this.imageView = imageView;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView17 = imageView17;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.importButton = importButton;
    this.layoutNativeAd = layoutNativeAd;
    this.likeButton = likeButton;
    this.likedText = likedText;
    this.linearLayout4 = linearLayout4;
    this.loadingMapProgressLayout = loadingMapProgressLayout;
    this.loadingMapProgressRootLayout = loadingMapProgressRootLayout;
    this.loadingProgressInclude = loadingProgressInclude;
    this.loadingProgressLayout = loadingProgressLayout;
    this.mainButton = mainButton;
    this.mainButtonLayout = mainButtonLayout;
    this.mainLayout = mainLayout;
    this.mapDarkForeground = mapDarkForeground;
    this.offersViewLayout = offersViewLayout;
    this.orTextView = orTextView;
    this.progressBarOverAdditionalButton = progressBarOverAdditionalButton;
    this.progressBarOverMainButton = progressBarOverMainButton;
    this.recoveryButton = recoveryButton;
    this.relatedViewLayout = relatedViewLayout;
    this.skinDarkForeground = skinDarkForeground;
    this.versionImage = versionImage;
    this.versionText = versionText;
    this.weightImage = weightImage;
    this.weightText = weightText;
    this.xSizeText = xSizeText;
    this.ySizeText = ySizeText;
    this.zSizeText = zSizeText;
  }

  /**
   * Lets the caller pick the parent and whether to attach. With attachToRoot true, LayoutInflater
   * adds the inflated tree to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is taken from DataBindingUtil, so callers of this overload never
    // handle a component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return a FragmentItemBinding directly, so
    // no cast is needed here, unlike in bind.
    return ViewDataBinding.<FragmentItemBinding>inflateInternal(inflater, R.layout.fragment_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root element's layout parameters are not resolved against any
   * container; the caller adds the returned root view wherever it belongs.
   */
  @NonNull
  public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false is what makes this overload produce a detached
    // tree.
    return ViewDataBinding.<FragmentItemBinding>inflateInternal(inflater, R.layout.fragment_item, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_item, wraps it in a binding instead of
   * inflating a new one.
   */
  public static FragmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout's binding to produce for view; the result
    // comes back as a plain ViewDataBinding and is cast to this type.
    return (FragmentItemBinding)bind(component, view, R.layout.fragment_item);
  }
}
