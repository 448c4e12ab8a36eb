/*
 * Binds the small premium info dialog. bind looks up the OK button and a text view under the given
 * root, in that order, and builds an instance only if both exist. The instance holds the two views
 * in final fields next to the ConstraintLayout root. inflate creates the tree from
 * R.layout.dialog_premium_info and funnels it through bind.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleza.project.R;
import com.draleza.project.view.DefaultPushButton;

public final class DialogPremiumInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultPushButton okButton;

  @NonNull
  public final TextView textView;

  /**
   * Private so instances come only from bind, with both views already checked.
   */
  private DialogPremiumInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultPushButton okButton, @NonNull TextView textView) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPremiumInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremiumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is added to it only by the explicit addView.
    // This requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_premium_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremiumInfoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ok_button;
      DefaultPushButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogPremiumInfoBinding((ConstraintLayout) rootView, okButton, textView);
    }
    // id is whichever lookup broke out first. For example, a missing OK button yields
    // R.id.ok_button's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
