/*
 * Holds direct references to the views of the activity_items_item layout, whose root is a
 * CoordinatorLayout. inflate builds the view tree and passes it to bind, which looks up eight
 * required views under the root in a fixed order. If any lookup returns null, bind throws with the
 * resource name of the first id that was not found. The result is either a complete binding or an
 * exception.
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

public final class ActivityItemsItemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView descriptionSubTextView;

  @NonNull
  public final TextView descriptionTitleTextView;

  @NonNull
  public final TextView idTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutNativeAd;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final RecyclerView usedRecyclerView;

  @NonNull
  public final TextView usedTextView;

  private ActivityItemsItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView descriptionSubTextView, @NonNull TextView descriptionTitleTextView,
      @NonNull TextView idTextView, @NonNull ImageView imageView,
      @NonNull LinearLayout layoutNativeAd, @NonNull TextView nameTextView,
      @NonNull RecyclerView usedRecyclerView, @NonNull TextView usedTextView) {
    this.rootView = rootView;
    this.descriptionSubTextView = descriptionSubTextView;
    this.descriptionTitleTextView = descriptionTitleTextView;
    this.idTextView = idTextView;
    this.imageView = imageView;
    this.layoutNativeAd = layoutNativeAd;
    this.nameTextView = nameTextView;
    this.usedRecyclerView = usedRecyclerView;
    this.usedTextView = usedTextView;
  }

  /**
   * Returns the same root view that bind received; this is the view callers add to the screen.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and
    // attaching is done by hand below. A true attachToParent with a null parent therefore fails
    // with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_items_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so when a null result breaks out of this block,
    // id still names the view that was missing.
    missingId: {
      id = R.id.description_sub_text_view;
      TextView descriptionSubTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSubTextView == null) {
        break missingId;
      }

      id = R.id.description_title_text_view;
      TextView descriptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitleTextView == null) {
        break missingId;
      }

      id = R.id.id_text_view;
      TextView idTextView = ViewBindings.findChildViewById(rootView, id);
      if (idTextView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_native_ad;
      LinearLayout layoutNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeAd == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.used_recycler_view;
      RecyclerView usedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (usedRecyclerView == null) {
        break missingId;
      }

      id = R.id.used_text_view;
      TextView usedTextView = ViewBindings.findChildViewById(rootView, id);
      if (usedTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type raises
      // ClassCastException here.
      return new ActivityItemsItemBinding((CoordinatorLayout) rootView, descriptionSubTextView,
          descriptionTitleTextView, idTextView, imageView, layoutNativeAd, nameTextView,
          usedRecyclerView, usedTextView);
    }
    // This line is reached only through a break. For example, if the first two lookups succeed and
    // id_text_view is absent, id is R.id.id_text_view and the message ends with its full name in
    // package:id/id_text_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
