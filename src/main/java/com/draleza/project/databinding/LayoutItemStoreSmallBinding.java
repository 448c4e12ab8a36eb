/*
 * Wraps the views of layout_item_store_small in one object whose public final fields give typed,
 * non-null access to 28 descendant views. Callers either call inflate, which inflates the layout,
 * optionally adds its root to a parent and then calls bind, or pass an already-inflated root
 * straight to bind. bind looks up every required child by id in a fixed order and builds the
 * object only if all lookups succeed. At the first missing view it throws with that view's
 * resource name, so no partly filled binding is ever returned.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleza.project.R;
import com.draleza.project.view.DefaultPushButton;

/**
 * Instances are built only by bind, so every field below is set and non-null once a caller holds
 * one.
 */
public final class LayoutItemStoreSmallBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the descendant found under the matching R.id and is fixed for the life
   * of the binding.
   */
  @NonNull
  public final ImageView bestValueIcon;

  @NonNull
  public final ImageView bestValueIconRtl;

  @NonNull
  public final TextView bestValueText;

  @NonNull
  public final TextView bestValueTextRtl;

  @NonNull
  public final TextView bonusCoinsTextView;

  @NonNull
  public final ConstraintLayout bonusIconLayout;

  @NonNull
  public final TextView bonusTextView;

  /**
   * Typed as the project's DefaultPushButton, so bind fails with a ClassCastException if the view
   * with R.id.button is of another class.
   */
  @NonNull
  public final DefaultPushButton button;

  @NonNull
  public final ConstraintLayout coinsLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageViewBonus;

  @NonNull
  public final ImageView imageViewPrice;

  @NonNull
  public final ImageView infoCircleImage;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView noAdsImage;

  @NonNull
  public final ImageView noAdsImageWithText;

  @NonNull
  public final ImageView popularIcon;

  @NonNull
  public final ImageView popularIconRtl;

  @NonNull
  public final TextView popularText;

  @NonNull
  public final TextView popularTextRtl;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Found by R.id.root_layout among the root's descendants, so it is a separate view from rootView
   * and not the root itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final LinearLayout textViewLayout;

  @NonNull
  public final TextView textViewPrice;

  /**
   * Private so that only bind, after all its null checks, can create instances.
   */
  private LayoutItemStoreSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bestValueIcon, @NonNull ImageView bestValueIconRtl,
      @NonNull TextView bestValueText, @NonNull TextView bestValueTextRtl,
      @NonNull TextView bonusCoinsTextView, @NonNull ConstraintLayout bonusIconLayout,
      @NonNull TextView bonusTextView, @NonNull DefaultPushButton button,
      @NonNull ConstraintLayout coinsLayout, @NonNull ImageView imageView,
      @NonNull ImageView imageView12, @NonNull ImageView imageView13,
      @NonNull ImageView imageViewBonus, @NonNull ImageView imageViewPrice,
      @NonNull ImageView infoCircleImage, @NonNull ConstraintLayout infoLayout,
      @NonNull ImageView noAdsImage, @NonNull ImageView noAdsImageWithText,
      @NonNull ImageView popularIcon, @NonNull ImageView popularIconRtl,
      @NonNull TextView popularText, @NonNull TextView popularTextRtl,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView textView, @NonNull TextView textView4,
      @NonNull LinearLayout textViewLayout, @NonNull TextView textViewPrice) {
    this.rootView = rootView;
    this.bestValueIcon = bestValueIcon;
    this.bestValueIconRtl = bestValueIconRtl;
    this.bestValueText = bestValueText;
    this.bestValueTextRtl = bestValueTextRtl;
    this.bonusCoinsTextView = bonusCoinsTextView;
    this.bonusIconLayout = bonusIconLayout;
    this.bonusTextView = bonusTextView;
    this.button = button;
    this.coinsLayout = coinsLayout;
    this.imageView = imageView;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageViewBonus = imageViewBonus;
    this.imageViewPrice = imageViewPrice;
    this.infoCircleImage = infoCircleImage;
    this.infoLayout = infoLayout;
    this.noAdsImage = noAdsImage;
    this.noAdsImageWithText = noAdsImageWithText;
    this.popularIcon = popularIcon;
    this.popularIconRtl = popularIconRtl;
    this.popularText = popularText;
    this.popularTextRtl = popularTextRtl;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.textView = textView;
    this.textView4 = textView4;
    this.textViewLayout = textViewLayout;
    this.textViewPrice = textViewPrice;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root is detached, and the layout_ attributes on its XML root
   * have no parent to build layout params from.
   */
  @NonNull
  public static LayoutItemStoreSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStoreSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the returned View is the layout root, not the
    // parent; passing parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.layout_item_store_small, parent, false);
    // Attaching is done here by hand; with attachToParent true and a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups and throws if the inflated layout lacks any required id.
    return bind(root);
  }

  @NonNull
  public static LayoutItemStoreSmallBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each failed lookup breaks out of this block, and a full success returns from inside it, so
    // the code after the block runs only when a view is missing; the label shares the name
    // missingId with a local String below, which Java allows because labels have their own
    // namespace.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss: if best_value_icon is found
      // but best_value_text is not, id holds R.id.best_value_text at the break and the later ids
      // are never checked.
      id = R.id.best_value_icon;
      // findChildViewById searches the root's descendants but not the root itself, so an id set
      // only on the root is reported as missing.
      ImageView bestValueIcon = ViewBindings.findChildViewById(rootView, id);
      if (bestValueIcon == null) {
        break missingId;
      }

      id = R.id.best_value_icon_rtl;
      ImageView bestValueIconRtl = ViewBindings.findChildViewById(rootView, id);
      if (bestValueIconRtl == null) {
        break missingId;
      }

      id = R.id.best_value_text;
      TextView bestValueText = ViewBindings.findChildViewById(rootView, id);
      if (bestValueText == null) {
        break missingId;
      }

      id = R.id.best_value_text_rtl;
      TextView bestValueTextRtl = ViewBindings.findChildViewById(rootView, id);
      if (bestValueTextRtl == null) {
        break missingId;
      }

      id = R.id.bonus_coins_text_view;
      TextView bonusCoinsTextView = ViewBindings.findChildViewById(rootView, id);
      if (bonusCoinsTextView == null) {
        break missingId;
      }

      id = R.id.bonus_icon_layout;
      ConstraintLayout bonusIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusIconLayout == null) {
        break missingId;
      }

      id = R.id.bonus_text_view;
      TextView bonusTextView = ViewBindings.findChildViewById(rootView, id);
      if (bonusTextView == null) {
        break missingId;
      }

      // The generic result is cast to DefaultPushButton at assignment, so a view of the wrong
      // class raises ClassCastException here rather than a null result.
      id = R.id.button;
      DefaultPushButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.coins_layout;
      ConstraintLayout coinsLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinsLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.image_view_bonus;
      ImageView imageViewBonus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBonus == null) {
        break missingId;
      }

      id = R.id.image_view_price;
      ImageView imageViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPrice == null) {
        break missingId;
      }

      id = R.id.info_circle_image;
      ImageView infoCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (infoCircleImage == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.no_ads_image;
      ImageView noAdsImage = ViewBindings.findChildViewById(rootView, id);
      if (noAdsImage == null) {
        break missingId;
      }

      id = R.id.no_ads_image_with_text;
      ImageView noAdsImageWithText = ViewBindings.findChildViewById(rootView, id);
      if (noAdsImageWithText == null) {
        break missingId;
      }

      id = R.id.popular_icon;
      ImageView popularIcon = ViewBindings.findChildViewById(rootView, id);
      if (popularIcon == null) {
        break missingId;
      }

      id = R.id.popular_icon_rtl;
      ImageView popularIconRtl = ViewBindings.findChildViewById(rootView, id);
      if (popularIconRtl == null) {
        break missingId;
      }

      id = R.id.popular_text;
      TextView popularText = ViewBindings.findChildViewById(rootView, id);
      if (popularText == null) {
        break missingId;
      }

      id = R.id.popular_text_rtl;
      TextView popularTextRtl = ViewBindings.findChildViewById(rootView, id);
      if (popularTextRtl == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.text_view_layout;
      LinearLayout textViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (textViewLayout == null) {
        break missingId;
      }

      id = R.id.text_view_price;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      // Reached only after all 28 lookups return non-null; the cast throws ClassCastException if
      // the root passed to bind is not a ConstraintLayout.
      return new LayoutItemStoreSmallBinding((ConstraintLayout) rootView, bestValueIcon,
          bestValueIconRtl, bestValueText, bestValueTextRtl, bonusCoinsTextView, bonusIconLayout,
          bonusTextView, button, coinsLayout, imageView, imageView12, imageView13, imageViewBonus,
          imageViewPrice, infoCircleImage, infoLayout, noAdsImage, noAdsImageWithText, popularIcon,
          popularIconRtl, popularText, popularTextRtl, progressBar, rootLayout, textView, textView4,
          textViewLayout, textViewPrice);
    }
    // Turns the numeric id into its resource name, for example
    // com.draleza.project:id/best_value_icon, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
