/*
 * Base class for the data-binding object of layout_loading_progress, extending ViewDataBinding and
 * holding its four views as public final fields. The subclass LayoutLoadingProgressBindingImpl
 * fills these fields and keeps the rebind state. The static inflate and bind methods do no view
 * lookups themselves: they hand R.layout.layout_loading_progress to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which resolve the concrete binding.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draleza.project.R;

public abstract class LayoutLoadingProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView downloadingTextView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView percentTextView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Protected so only subclasses build it; _localFieldCount is the number of observable fields the
   * subclass tracks, and the subclass passes 0.
   */
  protected LayoutLoadingProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView downloadingTextView, ConstraintLayout layout, TextView percentTextView,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadingTextView = downloadingTextView;
    this.layout = layout;
    this.percentTextView = percentTextView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static LayoutLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes in this package, attachToRoot is passed straight through to
    // the library rather than handled with addView.
    return ViewDataBinding.<LayoutLoadingProgressBinding>inflateInternal(inflater, R.layout.layout_loading_progress, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return ViewDataBinding.<LayoutLoadingProgressBinding>inflateInternal(inflater, R.layout.layout_loading_progress, null, false, component);
  }

  public static LayoutLoadingProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library maps this layout id to a subclass of this type.
    return (LayoutLoadingProgressBinding)bind(component, view, R.layout.layout_loading_progress);
  }
}
