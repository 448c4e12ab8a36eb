package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.draleza.project.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed view holder for R.layout.fragment_view_pager, with fragmentPageProgressBar, moduleRecyclerView, tabLayoutModule, viewPagerModuleCategory fixed at construction.
 */
public abstract class FragmentViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar fragmentPageProgressBar;

  @NonNull
  public final RecyclerView moduleRecyclerView;

  @NonNull
  public final TabLayout tabLayoutModule;

  @NonNull
  public final ViewPager2 viewPagerModuleCategory;

  protected FragmentViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar fragmentPageProgressBar, RecyclerView moduleRecyclerView, TabLayout tabLayoutModule, ViewPager2 viewPagerModuleCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPageProgressBar = fragmentPageProgressBar;
    this.moduleRecyclerView = moduleRecyclerView;
    this.tabLayoutModule = tabLayoutModule;
    this.viewPagerModuleCategory = viewPagerModuleCategory;
  }

  @NonNull
  public static FragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewPagerBinding>inflateInternal(inflater, R.layout.fragment_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewPagerBinding>inflateInternal(inflater, R.layout.fragment_view_pager, null, false, component);
  }

  public static FragmentViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentViewPagerBinding)bind(component, view, R.layout.fragment_view_pager);
  }
}
