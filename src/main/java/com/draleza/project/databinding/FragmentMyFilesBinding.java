package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.draleza.project.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed view holder for R.layout.fragment_my_files, with importedCircle, importedCount, importedLayout, layoutCategories, likedCircle, likedCount, likedLayout, noFileText, tabLayout, unlockedCircle, unlockedCount, unlockedLayout, viewPager fixed at construction.
 */
public abstract class FragmentMyFilesBinding extends ViewDataBinding {
  @NonNull
  public final View importedCircle;

  @NonNull
  public final TextView importedCount;

  @NonNull
  public final LinearLayout importedLayout;

  @NonNull
  public final LinearLayout layoutCategories;

  @NonNull
  public final View likedCircle;

  @NonNull
  public final TextView likedCount;

  @NonNull
  public final LinearLayout likedLayout;

  @NonNull
  public final TextView noFileText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View unlockedCircle;

  @NonNull
  public final TextView unlockedCount;

  @NonNull
  public final LinearLayout unlockedLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentMyFilesBinding(Object _bindingComponent, View _root, int _localFieldCount, View importedCircle, TextView importedCount, LinearLayout importedLayout, LinearLayout layoutCategories, View likedCircle, TextView likedCount, LinearLayout likedLayout, TextView noFileText, TabLayout tabLayout, View unlockedCircle, TextView unlockedCount, LinearLayout unlockedLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.importedCircle = importedCircle;
    this.importedCount = importedCount;
    this.importedLayout = importedLayout;
    this.layoutCategories = layoutCategories;
    this.likedCircle = likedCircle;
    this.likedCount = likedCount;
    this.likedLayout = likedLayout;
    this.noFileText = noFileText;
    this.tabLayout = tabLayout;
    this.unlockedCircle = unlockedCircle;
    this.unlockedCount = unlockedCount;
    this.unlockedLayout = unlockedLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMyFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyFilesBinding>inflateInternal(inflater, R.layout.fragment_my_files, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyFilesBinding>inflateInternal(inflater, R.layout.fragment_my_files, null, false, component);
  }

  public static FragmentMyFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyFilesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyFilesBinding)bind(component, view, R.layout.fragment_my_files);
  }
}
