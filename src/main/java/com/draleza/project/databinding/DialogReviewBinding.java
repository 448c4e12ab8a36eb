package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleza.project.R;
import com.draleza.project.view.DefaultPushButton;

/**
 * View-binding holder for R.layout.dialog_review. Every view below must be in the layout, or bind throws.
 */
public final class DialogReviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DefaultPushButton cancelButton;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final EditText messageText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout ratingBarAnim;

  @NonNull
  public final ImageView ratingIcon;

  @NonNull
  public final TextView remindLaterText;

  @NonNull
  public final LinearLayout reviewLayout;

  @NonNull
  public final DefaultPushButton sendButton;

  @NonNull
  public final DefaultPushButton sureButton;

  private DialogReviewBinding(@NonNull FrameLayout rootView, @NonNull DefaultPushButton cancelButton, @NonNull LinearLayout commentLayout, @NonNull EditText messageText, @NonNull RatingBar ratingBar, @NonNull LinearLayout ratingBarAnim, @NonNull ImageView ratingIcon, @NonNull TextView remindLaterText, @NonNull LinearLayout reviewLayout, @NonNull DefaultPushButton sendButton, @NonNull DefaultPushButton sureButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.commentLayout = commentLayout;
    this.messageText = messageText;
    this.ratingBar = ratingBar;
    this.ratingBarAnim = ratingBarAnim;
    this.ratingIcon = ratingIcon;
    this.remindLaterText = remindLaterText;
    this.reviewLayout = reviewLayout;
    this.sendButton = sendButton;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_button;
      DefaultPushButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.message_text;
      EditText messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_bar_anim;
      LinearLayout ratingBarAnim = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarAnim == null) {
        break missingId;
      }

      id = R.id.rating_icon;
      ImageView ratingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ratingIcon == null) {
        break missingId;
      }

      id = R.id.remind_later_text;
      TextView remindLaterText = ViewBindings.findChildViewById(rootView, id);
      if (remindLaterText == null) {
        break missingId;
      }

      id = R.id.review_layout;
      LinearLayout reviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewLayout == null) {
        break missingId;
      }

      id = R.id.send_button;
      DefaultPushButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.sure_button;
      DefaultPushButton sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      return new DialogReviewBinding((FrameLayout) rootView, cancelButton, commentLayout, messageText, ratingBar, ratingBarAnim, ratingIcon, remindLaterText, reviewLayout, sendButton, sureButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
