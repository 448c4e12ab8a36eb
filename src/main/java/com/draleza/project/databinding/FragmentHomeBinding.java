package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draleza.project.R;

/**
 * Typed view holder for R.layout.fragment_home, with mainCategoryRecyclerView, mainExpandImageView, mainLinearLayout, mainTitleLayout, otherCategoryRecyclerView, otherExpandImageView, otherTitleLayout fixed at construction.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mainCategoryRecyclerView;

  @NonNull
  public final ImageView mainExpandImageView;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final LinearLayout mainTitleLayout;

  @NonNull
  public final RecyclerView otherCategoryRecyclerView;

  @NonNull
  public final ImageView otherExpandImageView;

  @NonNull
  public final LinearLayout otherTitleLayout;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mainCategoryRecyclerView, ImageView mainExpandImageView, LinearLayout mainLinearLayout, LinearLayout mainTitleLayout, RecyclerView otherCategoryRecyclerView, ImageView otherExpandImageView, LinearLayout otherTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainCategoryRecyclerView = mainCategoryRecyclerView;
    this.mainExpandImageView = mainExpandImageView;
    this.mainLinearLayout = mainLinearLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.otherCategoryRecyclerView = otherCategoryRecyclerView;
    this.otherExpandImageView = otherExpandImageView;
    this.otherTitleLayout = otherTitleLayout;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
