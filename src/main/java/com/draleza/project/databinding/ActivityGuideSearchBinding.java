/*
 * Declares typed fields for the guide-search layout, plus static factories for the binding. The
 * fields are the noFileText text view, a progress bar, a RecyclerView and a RelativeLayout.
 * Inflate overloads pass the activity_guide_search layout id to inflateInternal, and bind
 * overloads pass it to the base bind. The shorter forms supply the default binding component.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draleza.project.R;

public abstract class ActivityGuideSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView noFileText;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * The subclass passes 0 for _localFieldCount because it tracks no observable fields.
   */
  protected ActivityGuideSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noFileText, ContentLoadingProgressBar progressBar, RecyclerView recyclerView,
      RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noFileText = noFileText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
  }

  @NonNull
  public static ActivityGuideSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the result is a root not yet attached to any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideSearchBinding>inflateInternal(inflater, R.layout.activity_guide_search, null, false, component);
  }

  @NonNull
  public static ActivityGuideSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching is left to inflateInternal through root and attachToRoot; with attachToRoot false,
    // the root is only used for layout params.
    return ViewDataBinding.<ActivityGuideSearchBinding>inflateInternal(inflater, R.layout.activity_guide_search, root, attachToRoot, component);
  }

  public static ActivityGuideSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind handles the binding for activity_guide_search, and its result is cast to this
    // type.
    return (ActivityGuideSearchBinding)bind(component, view, R.layout.activity_guide_search);
  }
}
