/*
 * Gives typed access to the views of the activity_pixel_art layout: a nested app bar binding, a
 * BannerView, two image views, eleven DefaultPushButton buttons and the layouts that group them.
 * Both inflate overloads inflate the layout detached, optionally add it to a parent, then call
 * bind; bind can also be used alone on a root inflated elsewhere. bind looks up the seventeen
 * child views in the order the fields are declared, building the nested app bar binding first. It
 * throws a NullPointerException naming the first id it fails to find. Every field is final and set
 * once in the private constructor.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appodeal.ads.BannerView;
import com.draleza.project.R;
import com.draleza.project.view.DefaultPushButton;

public final class ActivityPixelArtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appBarLayout;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final DefaultPushButton deleteImage;

  @NonNull
  public final DefaultPushButton generate;

  @NonNull
  public final LinearLayout generateButtonsLayout;

  @NonNull
  public final DefaultPushButton getImage;

  @NonNull
  public final DefaultPushButton getPhoto;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final LinearLayout lastGeneratedButtonsLayout;

  /**
   * The only field typed LinearLayoutCompat. bind assigns its lookup result to that type, so a
   * view of an unrelated class under this id fails the cast.
   */
  @NonNull
  public final LinearLayoutCompat lastGeneratedImageLayout;

  @NonNull
  public final ImageView lastImage;

  @NonNull
  public final DefaultPushButton recoveryWorld;

  @NonNull
  public final DefaultPushButton resizeBuilding;

  @NonNull
  public final DefaultPushButton resizeImage;

  @NonNull
  public final DefaultPushButton selectImage;

  @NonNull
  public final LinearLayout startButtonsLayout;

  @NonNull
  public final DefaultPushButton updateWorlds;

  private ActivityPixelArtBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppbarBinding appBarLayout, @NonNull BannerView bannerView,
      @NonNull DefaultPushButton deleteImage, @NonNull DefaultPushButton generate,
      @NonNull LinearLayout generateButtonsLayout, @NonNull DefaultPushButton getImage,
      @NonNull DefaultPushButton getPhoto, @NonNull ImageView imagePreview,
      @NonNull LinearLayout lastGeneratedButtonsLayout,
      @NonNull LinearLayoutCompat lastGeneratedImageLayout, @NonNull ImageView lastImage,
      @NonNull DefaultPushButton recoveryWorld, @NonNull DefaultPushButton resizeBuilding,
      @NonNull DefaultPushButton resizeImage, @NonNull DefaultPushButton selectImage,
      @NonNull LinearLayout startButtonsLayout, @NonNull DefaultPushButton updateWorlds) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerView = bannerView;
    this.deleteImage = deleteImage;
    this.generate = generate;
    this.generateButtonsLayout = generateButtonsLayout;
    this.getImage = getImage;
    this.getPhoto = getPhoto;
    this.imagePreview = imagePreview;
    this.lastGeneratedButtonsLayout = lastGeneratedButtonsLayout;
    this.lastGeneratedImageLayout = lastGeneratedImageLayout;
    this.lastImage = lastImage;
    this.recoveryWorld = recoveryWorld;
    this.resizeBuilding = resizeBuilding;
    this.resizeImage = resizeImage;
    this.selectImage = selectImage;
    this.startButtonsLayout = startButtonsLayout;
    this.updateWorlds = updateWorlds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPixelArtBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPixelArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred: inflating with attachToRoot true would return the parent, and bind
    // needs this layout's own root.
    View root = inflater.inflate(R.layout.activity_pixel_art, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPixelArtBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is overwritten before each lookup, so at a break it still holds the id that failed. For
    // example, with banner_view present but delete_image absent, the message names delete_image.
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Built right after the include view is found, so an exception from LayoutAppbarBinding.bind
      // propagates before banner_view or any later id is looked up.
      LayoutAppbarBinding binding_appBarLayout = LayoutAppbarBinding.bind(appBarLayout);

      id = R.id.banner_view;
      // Each lookup result is cast to the declared type on assignment. A view of another class
      // under this id throws ClassCastException instead of breaking out of the block.
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.delete_image;
      DefaultPushButton deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.generate;
      DefaultPushButton generate = ViewBindings.findChildViewById(rootView, id);
      if (generate == null) {
        break missingId;
      }

      id = R.id.generate_buttons_layout;
      LinearLayout generateButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (generateButtonsLayout == null) {
        break missingId;
      }

      id = R.id.get_image;
      DefaultPushButton getImage = ViewBindings.findChildViewById(rootView, id);
      if (getImage == null) {
        break missingId;
      }

      id = R.id.get_photo;
      DefaultPushButton getPhoto = ViewBindings.findChildViewById(rootView, id);
      if (getPhoto == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.last_generated_buttons_layout;
      LinearLayout lastGeneratedButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastGeneratedButtonsLayout == null) {
        break missingId;
      }

      id = R.id.last_generated_image_layout;
      LinearLayoutCompat lastGeneratedImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastGeneratedImageLayout == null) {
        break missingId;
      }

      id = R.id.last_image;
      ImageView lastImage = ViewBindings.findChildViewById(rootView, id);
      if (lastImage == null) {
        break missingId;
      }

      id = R.id.recovery_world;
      DefaultPushButton recoveryWorld = ViewBindings.findChildViewById(rootView, id);
      if (recoveryWorld == null) {
        break missingId;
      }

      id = R.id.resize_building;
      DefaultPushButton resizeBuilding = ViewBindings.findChildViewById(rootView, id);
      if (resizeBuilding == null) {
        break missingId;
      }

      id = R.id.resize_image;
      DefaultPushButton resizeImage = ViewBindings.findChildViewById(rootView, id);
      if (resizeImage == null) {
        break missingId;
      }

      id = R.id.select_image;
      DefaultPushButton selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.start_buttons_layout;
      LinearLayout startButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (startButtonsLayout == null) {
        break missingId;
      }

      id = R.id.update_worlds;
      DefaultPushButton updateWorlds = ViewBindings.findChildViewById(rootView, id);
      if (updateWorlds == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the root must be a
      // ConstraintLayout, or this cast throws.
      return new ActivityPixelArtBinding((ConstraintLayout) rootView, binding_appBarLayout,
          bannerView, deleteImage, generate, generateButtonsLayout, getImage, getPhoto, imagePreview,
          lastGeneratedButtonsLayout, lastGeneratedImageLayout, lastImage, recoveryWorld,
          resizeBuilding, resizeImage, selectImage, startButtonsLayout, updateWorlds);
    }
    // Converts the failing numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
