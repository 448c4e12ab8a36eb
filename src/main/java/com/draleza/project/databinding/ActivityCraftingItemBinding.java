/*
 * Wraps the crafting-item screen's layout and gives callers typed references to seventeen of its
 * views plus the outermost view. inflate builds the view tree from the layout resource and passes
 * it to bind. bind looks up every required child by id in a fixed order, and only when all are
 * found does it call the private constructor, so a returned binding never holds a null view. If
 * the layout lacks any of these ids, bind throws instead of returning a partial object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleza.project.R;

public final class ActivityCraftingItemBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; bind fills it by casting the view it
   * receives to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView achievementsRecyclerView;

  @NonNull
  public final TextView achievementsTextView;

  @NonNull
  public final ConstraintLayout craftItemNameLayout;

  @NonNull
  public final TextView craftItemNameText;

  @NonNull
  public final RecyclerView craftRecyclerView;

  @NonNull
  public final ImageView craftResultImageView;

  @NonNull
  public final ImageView craftingTableGui;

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
  public final TextView quantityTextView;

  /**
   * Not the same as rootView: this is a child ConstraintLayout found through the root_layout id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView usedRecyclerView;

  @NonNull
  public final TextView usedTextView;

  private ActivityCraftingItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView achievementsRecyclerView, @NonNull TextView achievementsTextView,
      @NonNull ConstraintLayout craftItemNameLayout, @NonNull TextView craftItemNameText,
      @NonNull RecyclerView craftRecyclerView, @NonNull ImageView craftResultImageView,
      @NonNull ImageView craftingTableGui, @NonNull TextView descriptionSubTextView,
      @NonNull TextView descriptionTitleTextView, @NonNull TextView idTextView,
      @NonNull ImageView imageView, @NonNull LinearLayout layoutNativeAd,
      @NonNull TextView nameTextView, @NonNull TextView quantityTextView,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView usedRecyclerView,
      @NonNull TextView usedTextView) {
    this.rootView = rootView;
    this.achievementsRecyclerView = achievementsRecyclerView;
    this.achievementsTextView = achievementsTextView;
    this.craftItemNameLayout = craftItemNameLayout;
    this.craftItemNameText = craftItemNameText;
    this.craftRecyclerView = craftRecyclerView;
    this.craftResultImageView = craftResultImageView;
    this.craftingTableGui = craftingTableGui;
    this.descriptionSubTextView = descriptionSubTextView;
    this.descriptionTitleTextView = descriptionTitleTextView;
    this.idTextView = idTextView;
    this.imageView = imageView;
    this.layoutNativeAd = layoutNativeAd;
    this.nameTextView = nameTextView;
    this.quantityTextView = quantityTextView;
    this.rootLayout = rootLayout;
    this.usedRecyclerView = usedRecyclerView;
    this.usedTextView = usedTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityCraftingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCraftingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout's own root; with true,
    // inflate would return the parent and bind would search the wrong view. The parent is still
    // passed so that its layout params are applied to the root.
    View root = inflater.inflate(R.layout.activity_crafting_item, parent, false);
    // When attachToParent is true, parent must be non-null, since it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view's subtree must hold every required id, and the view itself must be a
   * CoordinatorLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityCraftingItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step sets id before searching, so after a null result the break leaves id naming
    // exactly the view that was not found. The checks run in constructor-parameter order, and the
    // first missing view ends the search.
    missingId: {
      id = R.id.achievements_recycler_view;
      // A view that has this id but a different class fails with ClassCastException at the
      // assignment, not with the missing-view error below.
      RecyclerView achievementsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (achievementsRecyclerView == null) {
        break missingId;
      }

      id = R.id.achievements_text_view;
      TextView achievementsTextView = ViewBindings.findChildViewById(rootView, id);
      if (achievementsTextView == null) {
        break missingId;
      }

      id = R.id.craft_item_name_layout;
      ConstraintLayout craftItemNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (craftItemNameLayout == null) {
        break missingId;
      }

      id = R.id.craft_item_name_text;
      TextView craftItemNameText = ViewBindings.findChildViewById(rootView, id);
      if (craftItemNameText == null) {
        break missingId;
      }

      id = R.id.craft_recycler_view;
      RecyclerView craftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (craftRecyclerView == null) {
        break missingId;
      }

      id = R.id.craft_result_image_view;
      ImageView craftResultImageView = ViewBindings.findChildViewById(rootView, id);
      if (craftResultImageView == null) {
        break missingId;
      }

      id = R.id.crafting_table_gui;
      ImageView craftingTableGui = ViewBindings.findChildViewById(rootView, id);
      if (craftingTableGui == null) {
        break missingId;
      }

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

      id = R.id.quantity_text_view;
      TextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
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

      // Reached only when all seventeen lookups succeeded; the cast of rootView is the one step
      // the block above does not check.
      return new ActivityCraftingItemBinding((CoordinatorLayout) rootView,
          achievementsRecyclerView, achievementsTextView, craftItemNameLayout, craftItemNameText,
          craftRecyclerView, craftResultImageView, craftingTableGui, descriptionSubTextView,
          descriptionTitleTextView, idTextView, imageView, layoutNativeAd, nameTextView,
          quantityTextView, rootLayout, usedRecyclerView, usedTextView);
    }
    // Example: if used_text_view is absent, id still holds R.id.used_text_view, and
    // getResourceName returns the full name in package:id/used_text_view form, which goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers need no try
    // block and a layout mismatch shows up when bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
