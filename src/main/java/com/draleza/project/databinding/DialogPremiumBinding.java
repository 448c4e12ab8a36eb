/*
 * Binds the premium dialog's layout. inflate creates the tree from R.layout.dialog_premium and
 * passes its root to bind. bind finds fourteen child views by id, one after another, and stops at
 * the first one absent. Only when all fourteen are present does it build an instance that holds
 * them in public final fields, next to the ConstraintLayout root returned by getRoot. Every view
 * reference therefore stays fixed for the life of the binding, and callers never see a partly
 * filled object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleza.project.R;
import com.draleza.project.view.CustomImageView;
import com.draleza.project.view.DefaultPushButton;

public final class DialogPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionStringFour;

  @NonNull
  public final TextView descriptionStringOne;

  @NonNull
  public final TextView descriptionStringThree;

  @NonNull
  public final TextView descriptionStringTwo;

  @NonNull
  public final DefaultPushButton getItNowButton;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final CustomImageView mainPremiumImage;

  @NonNull
  public final TextView premiumDialogPriceText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView15;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * none of these fourteen arguments is null.
   */
  private DialogPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionStringFour, @NonNull TextView descriptionStringOne,
      @NonNull TextView descriptionStringThree, @NonNull TextView descriptionStringTwo,
      @NonNull DefaultPushButton getItNowButton, @NonNull ImageView imageView22,
      @NonNull ImageView imageView23, @NonNull ImageView imageView24,
      @NonNull ImageView imageView25, @NonNull ImageView imageView27,
      @NonNull CustomImageView mainPremiumImage, @NonNull TextView premiumDialogPriceText,
      @NonNull ProgressBar progressBar, @NonNull TextView textView15) {
    this.rootView = rootView;
    this.descriptionStringFour = descriptionStringFour;
    this.descriptionStringOne = descriptionStringOne;
    this.descriptionStringThree = descriptionStringThree;
    this.descriptionStringTwo = descriptionStringTwo;
    this.getItNowButton = getItNowButton;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView27 = imageView27;
    this.mainPremiumImage = mainPremiumImage;
    this.premiumDialogPriceText = premiumDialogPriceText;
    this.progressBar = progressBar;
    this.textView15 = textView15;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than plain View, so callers can use
   * ConstraintLayout methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The root is left unattached, and its layout params
    // do not come from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false gives the root layout params that match
    // parent, while the attaching happens in one place below. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremiumBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Views are checked in alphabetical order of their field names, so description_string_four
    // comes before description_string_one. If several views are missing, the error names the
    // earliest one in this order.
    missingId: {
      id = R.id.description_string_four;
      // The found view is cast to the declared type at assignment. A view with this id but another
      // class causes a ClassCastException, not the missing-view error.
      TextView descriptionStringFour = ViewBindings.findChildViewById(rootView, id);
      if (descriptionStringFour == null) {
        break missingId;
      }

      id = R.id.description_string_one;
      TextView descriptionStringOne = ViewBindings.findChildViewById(rootView, id);
      if (descriptionStringOne == null) {
        break missingId;
      }

      id = R.id.description_string_three;
      TextView descriptionStringThree = ViewBindings.findChildViewById(rootView, id);
      if (descriptionStringThree == null) {
        break missingId;
      }

      id = R.id.description_string_two;
      TextView descriptionStringTwo = ViewBindings.findChildViewById(rootView, id);
      if (descriptionStringTwo == null) {
        break missingId;
      }

      id = R.id.get_it_now_button;
      DefaultPushButton getItNowButton = ViewBindings.findChildViewById(rootView, id);
      if (getItNowButton == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.main_premium_image;
      CustomImageView mainPremiumImage = ViewBindings.findChildViewById(rootView, id);
      if (mainPremiumImage == null) {
        break missingId;
      }

      id = R.id.premium_dialog_price_text;
      TextView premiumDialogPriceText = ViewBindings.findChildViewById(rootView, id);
      if (premiumDialogPriceText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // All fourteen lookups succeeded when control reaches this point. The cast requires the
      // layout root itself to be a ConstraintLayout.
      return new DialogPremiumBinding((ConstraintLayout) rootView, descriptionStringFour,
          descriptionStringOne, descriptionStringThree, descriptionStringTwo, getItNowButton,
          imageView22, imageView23, imageView24, imageView25, imageView27, mainPremiumImage,
          premiumDialogPriceText, progressBar, textView15);
    }
    // Runs only after a break. id still holds the id whose lookup failed, and getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
