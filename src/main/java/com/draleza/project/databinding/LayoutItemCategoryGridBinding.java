/*
 * Binds layout_item_category_grid to typed fields. Its ConstraintLayout root holds several
 * ImageViews, one of them inside its own ConstraintLayout, plus a LayoutedTextView. inflate
 * creates the tree and delegates to bind. bind resolves each child by id in turn and aborts with a
 * NullPointerException naming the first one missing. rootLayout is not a separate view but the
 * root itself, so getRoot and rootLayout return one instance.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleza.project.R;
import com.draleza.project.view.LayoutedTextView;

public final class LayoutItemCategoryGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView clickableView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layoutImageView;

  @NonNull
  public final ImageView newCircle;

  /**
   * Filled by casting the root in bind, since the id lookups only search the root's descendants
   * and would never match the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LayoutedTextView textView;

  /**
   * Every argument was already null-checked in bind; the constructor only stores the references.
   */
  private LayoutItemCategoryGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView clickableView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout layoutImageView,
      @NonNull ImageView newCircle, @NonNull ConstraintLayout rootLayout,
      @NonNull LayoutedTextView textView) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.clickableView = clickableView;
    this.imageView = imageView;
    this.layoutImageView = layoutImageView;
    this.newCircle = newCircle;
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCategoryGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view, so this method returns the layout root even when
   * attached. parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static LayoutItemCategoryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_category_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCategoryGridBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Checks run in field order; for example, a layout lacking new_circle fails at the fifth
    // lookup, and text_view is never searched.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.clickable_view;
      ImageView clickableView = ViewBindings.findChildViewById(rootView, id);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_image_view;
      ConstraintLayout layoutImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageView == null) {
        break missingId;
      }

      id = R.id.new_circle;
      ImageView newCircle = ViewBindings.findChildViewById(rootView, id);
      if (newCircle == null) {
        break missingId;
      }

      // Assigned between two lookups without an id check; a root that is not a ConstraintLayout
      // throws ClassCastException here, before text_view is searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.text_view;
      LayoutedTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutItemCategoryGridBinding((ConstraintLayout) rootView, backgroundImage,
          clickableView, imageView, layoutImageView, newCircle, rootLayout, textView);
    }
    // Reached only through a break; id still holds the failed lookup's id, which getResourceName
    // turns into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
