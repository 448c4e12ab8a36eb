/*
 * Binds the dialog_not_enough_coins layout, whose root is a NestedScrollView, to fourteen
 * descendant views: images, text views, a ProgressBar, two DefaultPushButton instances and three
 * ConstraintLayouts. Both inflate overloads hand the inflated root to bind, and bind alone calls
 * the private constructor. So an instance either has all fourteen fields set to views under one
 * root, or creation fails with a NullPointerException naming the first id it could not find.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleza.project.R;
import com.draleza.project.view.DefaultPushButton;

public final class DialogNotEnoughCoinsBinding implements ViewBinding {
  /**
   * The actual root of the tree, a NestedScrollView; unlike the rootLayout field, which is a
   * ConstraintLayout found beneath it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ConstraintLayout bonusIconLayout;

  @NonNull
  public final TextView bonusTextView;

  @NonNull
  public final ProgressBar buttonWatchProgressBar;

  @NonNull
  public final DefaultPushButton cancelButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewBonus;

  /**
   * Despite its name, this field is a ConstraintLayout, matching the type bind casts the id
   * linearLayout to.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  /**
   * A descendant found by id root_layout, distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textCoinsReceived;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final DefaultPushButton yesBtn;

  /**
   * Called only from bind with views already null-checked, so all fourteen fields start non-null.
   */
  private DialogNotEnoughCoinsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backgroundImage, @NonNull ConstraintLayout bonusIconLayout,
      @NonNull TextView bonusTextView, @NonNull ProgressBar buttonWatchProgressBar,
      @NonNull DefaultPushButton cancelButton, @NonNull TextView description,
      @NonNull ImageView imageView, @NonNull ImageView imageViewBonus,
      @NonNull ConstraintLayout linearLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView textCoinsReceived, @NonNull TextView title, @NonNull TextView title2,
      @NonNull DefaultPushButton yesBtn) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.bonusIconLayout = bonusIconLayout;
    this.bonusTextView = bonusTextView;
    this.buttonWatchProgressBar = buttonWatchProgressBar;
    this.cancelButton = cancelButton;
    this.description = description;
    this.imageView = imageView;
    this.imageViewBonus = imageViewBonus;
    this.linearLayout = linearLayout;
    this.rootLayout = rootLayout;
    this.textCoinsReceived = textCoinsReceived;
    this.title = title;
    this.title2 = title2;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attaching; the caller places getRoot into a container itself.
   */
  @NonNull
  public static DialogNotEnoughCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so inflate returns the root view for bind. A
   * non-null parent is still used to build layout params. attachToParent true requires a non-null
   * parent for addView.
   */
  @NonNull
  public static DialogNotEnoughCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_not_enough_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotEnoughCoinsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out here, so the return below is reached only when all fourteen
    // views exist; id then names the failure.
    missingId: {
      // Lookups go in this fixed order and end at the first miss. With image_view and yes_btn both
      // absent, only image_view is reported.
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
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

      id = R.id.button_watch_progress_bar;
      ProgressBar buttonWatchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonWatchProgressBar == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      DefaultPushButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_bonus;
      ImageView imageViewBonus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBonus == null) {
        break missingId;
      }

      // The view found under this id is cast to ConstraintLayout on assignment, so a view of
      // another class there throws ClassCastException instead of returning null.
      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.text_coins_received;
      TextView textCoinsReceived = ViewBindings.findChildViewById(rootView, id);
      if (textCoinsReceived == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      DefaultPushButton yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // Throws ClassCastException unless the view passed in is a NestedScrollView.
      return new DialogNotEnoughCoinsBinding((NestedScrollView) rootView, backgroundImage,
          bonusIconLayout, bonusTextView, buttonWatchProgressBar, cancelButton, description,
          imageView, imageViewBonus, linearLayout, rootLayout, textCoinsReceived, title, title2,
          yesBtn);
    }
    // getResourceName gives the full name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
