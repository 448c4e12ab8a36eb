/*
 * Declares the typed view handles for the skin screen layout, activity_skin, and the static entry
 * points that create a binding for it. It holds 23 final view references, which the constructor
 * stores unchanged and a concrete subclass supplies. The short overloads of bind and inflate fill
 * in the default binding component and forward to the deprecated overloads that take it as Object.
 * Those overloads do the real work through the base class's bind or inflateInternal, using this
 * layout's resource id.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.appodeal.ads.BannerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.draleza.project.R;
import com.draleza.project.core.skinsRender.SkinGLSurfaceView;
import com.draleza.project.view.DefaultPushButton;

public abstract class ActivitySkinBinding extends ViewDataBinding {
  @NonNull
  public final DefaultPushButton additionalButton;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final LinearLayout completeButtonLayout;

  @NonNull
  public final DefaultPushButton deleteButton;

  @NonNull
  public final TextView downloadedText;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final DefaultPushButton importButton;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final FloatingActionButton likeButton;

  @NonNull
  public final TextView likedText;

  @NonNull
  public final RelativeLayout lnrr;

  @NonNull
  public final DefaultPushButton mainButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final TextView orTextView;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final ImageButton previousImage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressBarOverAdditionalButton;

  @NonNull
  public final ProgressBar progressBarOverMainButton;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final SkinGLSurfaceView surfaceView;

  /**
   * Each argument goes straight into the field of the same name, so callers must pass views in
   * this exact parameter order. Many views share a type: four DefaultPushButtons, four ImageViews,
   * three ProgressBars, three TextViews, two ImageButtons and two RelativeLayouts. Swapping two of
   * them would still compile but would wire the wrong view.
   */
  protected ActivitySkinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultPushButton additionalButton, BannerView bannerView, LinearLayout completeButtonLayout,
      DefaultPushButton deleteButton, TextView downloadedText, ImageView imageView15,
      ImageView imageView16, DefaultPushButton importButton, ConstraintLayout layout,
      FloatingActionButton likeButton, TextView likedText, RelativeLayout lnrr,
      DefaultPushButton mainButton, ImageView nextButton, ImageView nextImage, TextView orTextView,
      ImageButton previousButton, ImageButton previousImage, ProgressBar progress,
      ProgressBar progressBarOverAdditionalButton, ProgressBar progressBarOverMainButton,
      RelativeLayout relativeLayout, SkinGLSurfaceView surfaceView) {
    // The base class receives the local field count. The implementation shown passes 0 because it
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalButton = additionalButton;
    this.bannerView = bannerView;
    this.completeButtonLayout = completeButtonLayout;
    this.deleteButton = deleteButton;
    this.downloadedText = downloadedText;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.importButton = importButton;
    this.layout = layout;
    this.likeButton = likeButton;
    this.likedText = likedText;
    this.lnrr = lnrr;
    this.mainButton = mainButton;
    this.nextButton = nextButton;
    this.nextImage = nextImage;
    this.orTextView = orTextView;
    this.previousButton = previousButton;
    this.previousImage = previousImage;
    this.progress = progress;
    this.progressBarOverAdditionalButton = progressBarOverAdditionalButton;
    this.progressBarOverMainButton = progressBarOverMainButton;
    this.relativeLayout = relativeLayout;
    this.surfaceView = surfaceView;
  }

  public static ActivitySkinBinding bind(@NonNull View view) {
    // The short bind overload supplies the default component and relies on the deprecated overload
    // for the layout id and the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This inflates with the default component. Whether the inflated root joins the parent is
    // decided only by attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySkinBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind call works from the activity_skin id, and the cast narrows its result to this
    // type. The view passed in is expected to come from that layout.
    return (ActivitySkinBinding)bind(bindingComponent, view, R.layout.activity_skin);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_skin under root and returns its binding. The new view is
    // added to root only when attachToRoot is true; otherwise root only informs the layout
    // parameters.
    return ViewDataBinding.<ActivitySkinBinding>inflateInternal(inflater, R.layout.activity_skin, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless form. It forwards with the default component, so the result is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root is not attached and receives no
    // layout parameters from a parent.
    return ViewDataBinding.<ActivitySkinBinding>inflateInternal(inflater, R.layout.activity_skin, null, false, bindingComponent);
  }
}
