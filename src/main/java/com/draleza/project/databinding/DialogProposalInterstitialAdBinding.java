/*
 * Binds the dialog that offers an interstitial ad. inflate creates the tree from
 * R.layout.dialog_proposal_interstitial_ad, and bind looks up eleven child views by id. These are
 * progress bar, two layouts, several text views, two buttons and two images. bind stops at the
 * first view that is absent. If all eleven are found, they are fixed in public final fields of one
 * instance whose getRoot returns the ConstraintLayout root. The fields are assigned once and never
 * changed, so a caller may keep the binding and reuse the views for as long as the dialog exists.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleza.project.R;
import com.draleza.project.view.DefaultPushButton;

/**
 * Holds references only. Showing, hiding or filling these views is left entirely to the code that
 * owns the binding.
 */
public final class DialogProposalInterstitialAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar buttonWatchProgressBar;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView coinsText;

  @NonNull
  public final TextView coinsTextView;

  @NonNull
  public final DefaultPushButton getBtn;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageViewGlow;

  @NonNull
  public final DefaultPushButton skipButton;

  /**
   * Typed as LinearLayoutCompat, unlike buttonsLayout, so bind expects this exact class for
   * R.id.text_layout.
   */
  @NonNull
  public final LinearLayoutCompat textLayout;

  @NonNull
  public final TextView textTimer;

  @NonNull
  public final TextView title;

  /**
   * Private, so all instances come from bind once every argument has been found.
   */
  private DialogProposalInterstitialAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar buttonWatchProgressBar, @NonNull LinearLayout buttonsLayout,
      @NonNull TextView coinsText, @NonNull TextView coinsTextView,
      @NonNull DefaultPushButton getBtn, @NonNull ImageView imageView2,
      @NonNull ImageView imageViewGlow, @NonNull DefaultPushButton skipButton,
      @NonNull LinearLayoutCompat textLayout, @NonNull TextView textTimer, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonWatchProgressBar = buttonWatchProgressBar;
    this.buttonsLayout = buttonsLayout;
    this.coinsText = coinsText;
    this.coinsTextView = coinsTextView;
    this.getBtn = getBtn;
    this.imageView2 = imageView2;
    this.imageViewGlow = imageViewGlow;
    this.skipButton = skipButton;
    this.textLayout = textLayout;
    this.textTimer = textTimer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProposalInterstitialAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. No parent is given, so the root's layout params are not derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProposalInterstitialAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for its layout params but not attached yet. addView
    // attaches it only on request, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_proposal_interstitial_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProposalInterstitialAdBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of field names. If both skip_button and title were
    // missing, for example, the error would name skip_button because it is checked first.
    missingId: {
      id = R.id.button_watch_progress_bar;
      // The generic lookup casts the result to the variable's type. A view with a matching id but
      // a different class ends in a ClassCastException, not in the missing-view path.
      ProgressBar buttonWatchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonWatchProgressBar == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.coins_text;
      TextView coinsText = ViewBindings.findChildViewById(rootView, id);
      if (coinsText == null) {
        break missingId;
      }

      id = R.id.coins_text_view;
      TextView coinsTextView = ViewBindings.findChildViewById(rootView, id);
      if (coinsTextView == null) {
        break missingId;
      }

      id = R.id.get_btn;
      DefaultPushButton getBtn = ViewBindings.findChildViewById(rootView, id);
      if (getBtn == null) {
        break missingId;
      }

      id = R.id.image_view_2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.image_view_glow;
      ImageView imageViewGlow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGlow == null) {
        break missingId;
      }

      id = R.id.skip_button;
      DefaultPushButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayoutCompat textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.text_timer;
      TextView textTimer = ViewBindings.findChildViewById(rootView, id);
      if (textTimer == null) {
        break missingId;
      }

      // R.id.title also appears in other layouts. The search is limited to views under rootView,
      // so only this dialog's title can match.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven views exist. The cast further requires the root to be a
      // ConstraintLayout.
      return new DialogProposalInterstitialAdBinding((ConstraintLayout) rootView,
          buttonWatchProgressBar, buttonsLayout, coinsText, coinsTextView, getBtn, imageView2,
          imageViewGlow, skipButton, textLayout, textTimer, title);
    }
    // id holds the failed lookup's id when a break lands here. getResourceName expands it to the
    // full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
