/*
 * Binds layout_item_content to typed fields so an item can be filled without id lookups. Its
 * ConstraintLayout root holds a category image, title, price and stat layouts, and version and
 * weight rows. inflate creates the tree and hands it to bind. bind looks up each of the 23
 * required children by id in a fixed order, takes the root itself as contentVerticalRootLayout,
 * and passes everything to the private constructor. The first child not found stops the process
 * with a NullPointerException whose message names its resource id, so a binding that exists always
 * has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleza.project.R;

/**
 * All 24 public fields are final and point into the one tree passed to bind; the class keeps no
 * other state.
 */
public final class LayoutItemContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryImageView;

  /**
   * Not a child: bind assigns the root view here, so this field equals getRoot().
   */
  @NonNull
  public final ConstraintLayout contentVerticalRootLayout;

  /**
   * Declared as LinearLayout; if the element with default_stat_layout has another type, the
   * assignment in bind throws ClassCastException, because the generic lookup casts to the target
   * type.
   */
  @NonNull
  public final LinearLayout defaultStatLayout;

  @NonNull
  public final TextView downloadedSkinText;

  @NonNull
  public final TextView downloadedText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageViewLayoutBg;

  @NonNull
  public final ImageView imageViewPrice;

  @NonNull
  public final TextView likedSkinText;

  @NonNull
  public final TextView likedText;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final ConstraintLayout statLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView versionImage;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final ImageView weightImage;

  @NonNull
  public final TextView weightText;

  /**
   * Parameters arrive in the same order bind resolved them, with contentVerticalRootLayout second.
   * Keep the field list, this list and the call in bind aligned when a view is added or removed:
   * many neighbours share a type, so a swap would still compile.
   */
  private LayoutItemContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView categoryImageView,
      @NonNull ConstraintLayout contentVerticalRootLayout,
      @NonNull LinearLayout defaultStatLayout, @NonNull TextView downloadedSkinText,
      @NonNull TextView downloadedText, @NonNull ImageView imageView,
      @NonNull ImageView imageView12, @NonNull ImageView imageView15,
      @NonNull ImageView imageView16, @NonNull ImageView imageView17,
      @NonNull ImageView imageView18, @NonNull ImageView imageViewLayoutBg,
      @NonNull ImageView imageViewPrice, @NonNull TextView likedSkinText,
      @NonNull TextView likedText, @NonNull ConstraintLayout priceLayout,
      @NonNull ConstraintLayout statLayout, @NonNull TextView textView,
      @NonNull TextView textViewPrice, @NonNull ConstraintLayout titleLayout,
      @NonNull ImageView versionImage, @NonNull TextView versionText,
      @NonNull ImageView weightImage, @NonNull TextView weightText) {
    this.rootView = rootView;
    this.categoryImageView = categoryImageView;
    this.contentVerticalRootLayout = contentVerticalRootLayout;
    this.defaultStatLayout = defaultStatLayout;
    this.downloadedSkinText = downloadedSkinText;
    this.downloadedText = downloadedText;
    this.imageView = imageView;
    this.imageView12 = imageView12;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageViewLayoutBg = imageViewLayoutBg;
    this.imageViewPrice = imageViewPrice;
    this.likedSkinText = likedSkinText;
    this.likedText = likedText;
    this.priceLayout = priceLayout;
    this.statLayout = statLayout;
    this.textView = textView;
    this.textViewPrice = textViewPrice;
    this.titleLayout = titleLayout;
    this.versionImage = versionImage;
    this.versionText = versionText;
    this.weightImage = weightImage;
    this.weightText = weightText;
  }

  /**
   * Returned as ConstraintLayout, the same instance stored in contentVerticalRootLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflated with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static LayoutItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment, when asked for, is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemContentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id set to that
    // lookup's id; reaching the return means all 23 lookups succeeded.
    missingId: {
      id = R.id.category_image_view;
      ImageView categoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageView == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById searches only descendants. A root that
      // is not a ConstraintLayout throws ClassCastException here, after category_image_view has
      // already been found.
      ConstraintLayout contentVerticalRootLayout = (ConstraintLayout) rootView;

      id = R.id.default_stat_layout;
      LinearLayout defaultStatLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultStatLayout == null) {
        break missingId;
      }

      id = R.id.downloaded_skin_text;
      TextView downloadedSkinText = ViewBindings.findChildViewById(rootView, id);
      if (downloadedSkinText == null) {
        break missingId;
      }

      id = R.id.downloaded_text;
      TextView downloadedText = ViewBindings.findChildViewById(rootView, id);
      if (downloadedText == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Each R.id constant must match the id given in the layout, whatever its naming style;
      // otherwise this lookup returns null and bind stops here.
      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.image_view_layout_bg;
      ImageView imageViewLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLayoutBg == null) {
        break missingId;
      }

      id = R.id.image_view_price;
      ImageView imageViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPrice == null) {
        break missingId;
      }

      id = R.id.liked_skin_text;
      TextView likedSkinText = ViewBindings.findChildViewById(rootView, id);
      if (likedSkinText == null) {
        break missingId;
      }

      id = R.id.liked_text;
      TextView likedText = ViewBindings.findChildViewById(rootView, id);
      if (likedText == null) {
        break missingId;
      }

      // Views nested inside this ConstraintLayout are still found by the later lookups, because
      // each search covers the root's whole subtree, not only its direct children.
      id = R.id.price_layout;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.stat_layout;
      ConstraintLayout statLayout = ViewBindings.findChildViewById(rootView, id);
      if (statLayout == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view_price;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.version_image;
      ImageView versionImage = ViewBindings.findChildViewById(rootView, id);
      if (versionImage == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.weight_image;
      ImageView weightImage = ViewBindings.findChildViewById(rootView, id);
      if (weightImage == null) {
        break missingId;
      }

      // Last lookup: if it succeeds the block falls through to the constructor call; otherwise id
      // is R.id.weight_text when the error is built.
      id = R.id.weight_text;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      // The root is cast again here and passed as rootView, so rootView and
      // contentVerticalRootLayout are one object.
      return new LayoutItemContentBinding((ConstraintLayout) rootView, categoryImageView,
          contentVerticalRootLayout, defaultStatLayout, downloadedSkinText, downloadedText,
          imageView, imageView12, imageView15, imageView16, imageView17, imageView18,
          imageViewLayoutBg, imageViewPrice, likedSkinText, likedText, priceLayout, statLayout,
          textView, textViewPrice, titleLayout, versionImage, versionText, weightImage, weightText);
    }
    // For example, a layout without price_layout stops at the fifteenth lookup, and
    // getResourceName gives a name ending in id/price_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException for every missing view; only the message tells
    // which id was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
