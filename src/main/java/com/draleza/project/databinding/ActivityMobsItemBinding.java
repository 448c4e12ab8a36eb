/*
 * Wraps the activity_mobs_item layout, rooted at a CoordinatorLayout, in an object that holds
 * direct references to its fourteen child views, so callers don't repeat findViewById lookups.
 * Both inflate overloads inflate the layout and end in bind; bind can also be called alone on a
 * root inflated elsewhere. bind resolves every child by id in a fixed order and builds the
 * instance only when all are present. Otherwise it throws, naming the first id it could not find.
 * All fields are final and set once in the private constructor, so a binding always reflects the
 * view tree it was built from.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleza.project.R;

public final class ActivityMobsItemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView descriptionSubTextView;

  @NonNull
  public final TextView descriptionTitleTextView;

  @NonNull
  public final RecyclerView dropRecyclerView;

  @NonNull
  public final TextView dropTextView;

  @NonNull
  public final TextView healthTextView;

  @NonNull
  public final ImageView heartIconImageView;

  @NonNull
  public final RecyclerView heartRecyclerView;

  @NonNull
  public final TextView heartValueTextView;

  @NonNull
  public final TextView idTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutNativeAd;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final RecyclerView spawnRecyclerView;

  @NonNull
  public final TextView spawnTextView;

  private ActivityMobsItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView descriptionSubTextView, @NonNull TextView descriptionTitleTextView,
      @NonNull RecyclerView dropRecyclerView, @NonNull TextView dropTextView,
      @NonNull TextView healthTextView, @NonNull ImageView heartIconImageView,
      @NonNull RecyclerView heartRecyclerView, @NonNull TextView heartValueTextView,
      @NonNull TextView idTextView, @NonNull ImageView imageView,
      @NonNull LinearLayout layoutNativeAd, @NonNull TextView nameTextView,
      @NonNull RecyclerView spawnRecyclerView, @NonNull TextView spawnTextView) {
    this.rootView = rootView;
    this.descriptionSubTextView = descriptionSubTextView;
    this.descriptionTitleTextView = descriptionTitleTextView;
    this.dropRecyclerView = dropRecyclerView;
    this.dropTextView = dropTextView;
    this.healthTextView = healthTextView;
    this.heartIconImageView = heartIconImageView;
    this.heartRecyclerView = heartRecyclerView;
    this.heartValueTextView = heartValueTextView;
    this.idTextView = idTextView;
    this.imageView = imageView;
    this.layoutNativeAd = layoutNativeAd;
    this.nameTextView = nameTextView;
    this.spawnRecyclerView = spawnRecyclerView;
    this.spawnTextView = spawnTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still supplies layout
    // params for the root, and bind receives the inflated root itself rather than the parent,
    // which inflate would return if it attached.
    View root = inflater.inflate(R.layout.activity_mobs_item, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobsItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // came back null. For example, if description_sub_text_view and description_title_text_view
    // resolve but drop_recycler_view does not, id is R.id.drop_recycler_view when the block exits.
    missingId: {
      id = R.id.description_sub_text_view;
      // The explicit cast means a view that has this id but is of another class throws
      // ClassCastException instead of breaking out of the block.
      TextView descriptionSubTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionSubTextView == null) {
        break missingId;
      }

      id = R.id.description_title_text_view;
      TextView descriptionTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitleTextView == null) {
        break missingId;
      }

      id = R.id.drop_recycler_view;
      RecyclerView dropRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dropRecyclerView == null) {
        break missingId;
      }

      id = R.id.drop_text_view;
      TextView dropTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dropTextView == null) {
        break missingId;
      }

      id = R.id.health_text_view;
      TextView healthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (healthTextView == null) {
        break missingId;
      }

      id = R.id.heart_icon_image_view;
      ImageView heartIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (heartIconImageView == null) {
        break missingId;
      }

      id = R.id.heart_recycler_view;
      RecyclerView heartRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (heartRecyclerView == null) {
        break missingId;
      }

      id = R.id.heart_value_text_view;
      TextView heartValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (heartValueTextView == null) {
        break missingId;
      }

      id = R.id.id_text_view;
      TextView idTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idTextView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_native_ad;
      LinearLayout layoutNativeAd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeAd == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.spawn_recycler_view;
      RecyclerView spawnRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (spawnRecyclerView == null) {
        break missingId;
      }

      id = R.id.spawn_text_view;
      TextView spawnTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spawnTextView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast throws ClassCastException
      // if the view passed in is not a CoordinatorLayout.
      return new ActivityMobsItemBinding((CoordinatorLayout) rootView, descriptionSubTextView,
          descriptionTitleTextView, dropRecyclerView, dropTextView, healthTextView,
          heartIconImageView, heartRecyclerView, heartValueTextView, idTextView, imageView,
          layoutNativeAd, nameTextView, spawnRecyclerView, spawnTextView);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
