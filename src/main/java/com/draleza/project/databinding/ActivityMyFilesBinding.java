/*
 * Holds typed references to the views of the activity_my_files layout under a ConstraintLayout
 * root: a nested app bar binding, a no-files text, a tab layout and a ViewPager2. The inflate
 * overloads inflate the layout and hand the root to bind. bind looks each view up by id, stops at
 * the first one absent and throws with its resource name; otherwise it builds the binding once,
 * with final fields.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.draleza.project.R;

public final class ActivityMyFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAppbarBinding include;

  @NonNull
  public final TextView noFileText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMyFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppbarBinding include, @NonNull TextView noFileText,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.include = include;
    this.noFileText = noFileText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind gets the inflated root, not the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_my_files, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFilesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so any exception from
      // LayoutAppbarBinding.bind propagates before no_file_text or any later id is checked.
      LayoutAppbarBinding binding_include = LayoutAppbarBinding.bind(include);

      id = R.id.no_file_text;
      TextView noFileText = ViewBindings.findChildViewById(rootView, id);
      if (noFileText == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view is a ConstraintLayout.
      return new ActivityMyFilesBinding((ConstraintLayout) rootView, binding_include, noFileText,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
