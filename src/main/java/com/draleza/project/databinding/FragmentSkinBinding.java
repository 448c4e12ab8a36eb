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
import com.draleza.project.R;
import com.draleza.project.core.skinsRender.SkinGLSurfaceView;
import com.draleza.project.view.DefaultPushButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Typed view holder for R.layout.fragment_skin, with additionalButton, bannerView, completeButtonLayout, deleteButton, downloadedText, imageView15, imageView16, importButton, layout, likeButton, likedText, lnrr, mainButton, nextButton, nextImage, orTextView, previousButton, previousImage, progress, progressBarOverAdditionalButton, progressBarOverMainButton, surfaceView fixed at construction.
 */
public abstract class FragmentSkinBinding extends ViewDataBinding {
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
  public final SkinGLSurfaceView surfaceView;

  protected FragmentSkinBinding(Object _bindingComponent, View _root, int _localFieldCount, DefaultPushButton additionalButton, BannerView bannerView, LinearLayout completeButtonLayout, DefaultPushButton deleteButton, TextView downloadedText, ImageView imageView15, ImageView imageView16, DefaultPushButton importButton, ConstraintLayout layout, FloatingActionButton likeButton, TextView likedText, RelativeLayout lnrr, DefaultPushButton mainButton, ImageView nextButton, ImageView nextImage, TextView orTextView, ImageButton previousButton, ImageButton previousImage, ProgressBar progress, ProgressBar progressBarOverAdditionalButton, ProgressBar progressBarOverMainButton, SkinGLSurfaceView surfaceView) {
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
    this.surfaceView = surfaceView;
  }

  @NonNull
  public static FragmentSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSkinBinding>inflateInternal(inflater, R.layout.fragment_skin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSkinBinding>inflateInternal(inflater, R.layout.fragment_skin, null, false, component);
  }

  public static FragmentSkinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSkinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSkinBinding)bind(component, view, R.layout.fragment_skin);
  }
}
