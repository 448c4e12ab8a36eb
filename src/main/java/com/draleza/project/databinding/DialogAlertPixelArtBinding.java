/*
 * Binds the R.layout.dialog_alert_pixel_art hierarchy: a ConstraintLayout root with two
 * DefaultPushButton views, two image views and a title text view. A caller either inflates the
 * layout through an inflate overload or hands an existing root to bind. Both routes end in bind,
 * which resolves the five children in a fixed order and stops at the first one that is absent. The
 * resulting fields are final and non-null, so they can be read directly for the life of the
 * binding.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleza.project.R;
import com.draleza.project.view.DefaultPushButton;

public final class DialogAlertPixelArtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView darkForegroundFirstBtn;

  @NonNull
  public final ImageView darkForegroundSecondBtn;

  @NonNull
  public final DefaultPushButton firstBtn;

  @NonNull
  public final DefaultPushButton secondBtn;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this, and only once all five views have been found.
   */
  private DialogAlertPixelArtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView darkForegroundFirstBtn, @NonNull ImageView darkForegroundSecondBtn,
      @NonNull DefaultPushButton firstBtn, @NonNull DefaultPushButton secondBtn,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.darkForegroundFirstBtn = darkForegroundFirstBtn;
    this.darkForegroundSecondBtn = darkForegroundSecondBtn;
    this.firstBtn = firstBtn;
    this.secondBtn = secondBtn;
    this.titleTextView = titleTextView;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers can use layout
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertPixelArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertPixelArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alert_pixel_art, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertPixelArtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the absent view. If
    // both dark foreground views are missing, only dark_foreground_first_btn is reported, since it
    // is checked first.
    missingId: {
      id = R.id.dark_foreground_first_btn;
      ImageView darkForegroundFirstBtn = ViewBindings.findChildViewById(rootView, id);
      if (darkForegroundFirstBtn == null) {
        break missingId;
      }

      id = R.id.dark_foreground_second_btn;
      ImageView darkForegroundSecondBtn = ViewBindings.findChildViewById(rootView, id);
      if (darkForegroundSecondBtn == null) {
        break missingId;
      }

      id = R.id.first_btn;
      DefaultPushButton firstBtn = ViewBindings.findChildViewById(rootView, id);
      if (firstBtn == null) {
        break missingId;
      }

      id = R.id.second_btn;
      DefaultPushButton secondBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondBtn == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout. If it is not, this throws a
      // ClassCastException rather than the missing-view exception.
      return new DialogAlertPixelArtBinding((ConstraintLayout) rootView, darkForegroundFirstBtn,
          darkForegroundSecondBtn, firstBtn, secondBtn, titleTextView);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
