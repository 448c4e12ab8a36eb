/*
 * Binds the activity_main layout, whose ConstraintLayout root holds an animation view, an ad
 * banner, a bottom navigation bar, a fragment container and a navigation drawer. bind resolves all
 * five by id in a fixed order and builds the holder only when every one is present. Otherwise it
 * throws with the name of the first missing id. inflate always inflates without attaching and adds
 * the root to parent itself when asked.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.appodeal.ads.BannerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.draleza.project.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FragmentContainerView moduleNavHostFragment;

  @NonNull
  public final NavigationView navigationDrawer;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull BannerView bannerView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull FragmentContainerView moduleNavHostFragment,
      @NonNull NavigationView navigationDrawer) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bannerView = bannerView;
    this.bottomNavigationView = bottomNavigationView;
    this.moduleNavHostFragment = moduleNavHostFragment;
    this.navigationDrawer = navigationDrawer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout parameters; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so if both banner_view and navigation_drawer are absent,
    // only banner_view is reported.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.module_nav_host_fragment;
      FragmentContainerView moduleNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (moduleNavHostFragment == null) {
        break missingId;
      }

      id = R.id.navigation_drawer;
      NavigationView navigationDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawer == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; the views are
      // passed in the constructor's parameter order.
      return new ActivityMainBinding((ConstraintLayout) rootView, animationView, bannerView,
          bottomNavigationView, moduleNavHostFragment, navigationDrawer);
    }
    // getResourceName turns the numeric id back into a package:type/name string for the message,
    // and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
