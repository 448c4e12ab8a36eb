/*
 * Declares the typed view handles for the activity_skin_stealer layout and the static ways to
 * obtain a binding for it. Seven final view references are stored by the constructor from
 * arguments a concrete subclass supplies. bind and inflate without a component forward with the
 * default component to the deprecated Object-typed overloads. Those overloads reach the base class
 * using this layout's id.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.appodeal.ads.BannerView;
import com.draleza.project.R;
import com.draleza.project.core.skinsRender.SkinGLSurfaceView;
import com.draleza.project.view.DefaultPushButton;

public abstract class ActivitySkinStealerBinding extends ViewDataBinding {
  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final DefaultPushButton downloadButton;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RelativeLayout lnrr;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final SkinGLSurfaceView surfaceView;

  /**
   * Fields are assigned in parameter order. layout, lnrr and relativeLayout share container types,
   * so a caller that mixes up argument order would still compile.
   */
  protected ActivitySkinStealerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView bannerView, DefaultPushButton downloadButton, ConstraintLayout layout,
      RelativeLayout lnrr, ProgressBar progress, RelativeLayout relativeLayout,
      SkinGLSurfaceView surfaceView) {
    // The local field count is passed through to the base class. The implementation shown uses 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.downloadButton = downloadButton;
    this.layout = layout;
    this.lnrr = lnrr;
    this.progress = progress;
    this.relativeLayout = relativeLayout;
    this.surfaceView = surfaceView;
  }

  public static ActivitySkinStealerBinding bind(@NonNull View view) {
    // This supplies the default component. The deprecated overload then binds by the
    // activity_skin_stealer id and casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySkinStealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySkinStealerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast narrows the base class result to this type. It expects a view inflated from
    // activity_skin_stealer.
    return (ActivitySkinStealerBinding)bind(bindingComponent, view, R.layout.activity_skin_stealer);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySkinStealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The new view joins root only when attachToRoot is true. Otherwise root only informs the
    // layout parameters.
    return ViewDataBinding.<ActivitySkinStealerBinding>inflateInternal(inflater, R.layout.activity_skin_stealer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySkinStealerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent this forwards to the two-argument overload, so the inflated view is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySkinStealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false leave the inflated root unattached and without
    // parent-derived layout parameters.
    return ViewDataBinding.<ActivitySkinStealerBinding>inflateInternal(inflater, R.layout.activity_skin_stealer, null, false, bindingComponent);
  }
}
