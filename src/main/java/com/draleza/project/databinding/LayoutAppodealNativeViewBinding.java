/*
 * Binds the views of the layout_appodeal_native_view layout to typed fields, so callers can fill a
 * native ad without looking up ids themselves. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds each required child by id, takes the root itself as the
 * NativeAdView, and builds the binding. A child that is not found aborts the whole process with a
 * NullPointerException naming that id, so a binding that exists has every field set.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appodeal.ads.nativead.NativeAdView;
import com.appodeal.ads.nativead.NativeIconView;
import com.appodeal.ads.nativead.NativeMediaView;
import com.draleza.project.R;
import com.draleza.project.view.DefaultPushButton;

/**
 * All fields are final and point into the single view tree that was passed to bind; the class
 * keeps no other state.
 */
public final class LayoutAppodealNativeViewBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final TextView ageRestriction;

  @NonNull
  public final TextView body;

  @NonNull
  public final DefaultPushButton callToAction;

  @NonNull
  public final TextView headline;

  @NonNull
  public final NativeIconView icon;

  @NonNull
  public final NativeMediaView media;

  /**
   * Not looked up by id: bind assigns the root view here, so this field and getRoot return the
   * same instance.
   */
  @NonNull
  public final NativeAdView nativeAdsView;

  @NonNull
  public final FrameLayout providerView;

  @NonNull
  public final RatingBar rating;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private LayoutAppodealNativeViewBinding(@NonNull NativeAdView rootView,
      @NonNull TextView adAttribution, @NonNull TextView ageRestriction, @NonNull TextView body,
      @NonNull DefaultPushButton callToAction, @NonNull TextView headline,
      @NonNull NativeIconView icon, @NonNull NativeMediaView media,
      @NonNull NativeAdView nativeAdsView, @NonNull FrameLayout providerView,
      @NonNull RatingBar rating) {
    this.rootView = rootView;
    this.adAttribution = adAttribution;
    this.ageRestriction = ageRestriction;
    this.body = body;
    this.callToAction = callToAction;
    this.headline = headline;
    this.icon = icon;
    this.media = media;
    this.nativeAdsView = nativeAdsView;
    this.providerView = providerView;
    this.rating = rating;
  }

  /**
   * Narrows the ViewBinding return type to NativeAdView, so callers can use the ad view without a
   * cast.
   */
  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppodealNativeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is attached with
   * parent.addView.
   */
  @NonNull
  public static LayoutAppodealNativeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so it returns the layout root
    // rather than the parent, while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_appodeal_native_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppodealNativeViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    missingId: {
      id = R.id.ad_attribution;
      TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.age_restriction;
      TextView ageRestriction = ViewBindings.findChildViewById(rootView, id);
      if (ageRestriction == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.call_to_action;
      DefaultPushButton callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.icon;
      NativeIconView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.media;
      NativeMediaView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      // Taken by cast because the lookups search only the root's descendants; a root that is not a
      // NativeAdView throws ClassCastException here instead of the missing-view error.
      NativeAdView nativeAdsView = (NativeAdView) rootView;

      id = R.id.provider_view;
      FrameLayout providerView = ViewBindings.findChildViewById(rootView, id);
      if (providerView == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      return new LayoutAppodealNativeViewBinding((NativeAdView) rootView, adAttribution,
          ageRestriction, body, callToAction, headline, icon, media, nativeAdsView, providerView,
          rating);
    }
    // getResourceName turns the numeric id into a package:id/name string; for example, a layout
    // without rating gives a message ending in id/rating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
