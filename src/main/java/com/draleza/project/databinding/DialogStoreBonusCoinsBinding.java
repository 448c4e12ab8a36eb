package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleza.project.R;
import com.draleza.project.view.DefaultPushButton;

/**
 * View-binding holder for R.layout.dialog_store_bonus_coins. Every view below must be in the layout, or bind throws.
 */
public final class DialogStoreBonusCoinsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bonusTextView;

  @NonNull
  public final ProgressBar buttonWatchProgressBar;

  @NonNull
  public final DefaultPushButton cancelButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final DefaultPushButton yesBtn;

  private DialogStoreBonusCoinsBinding(@NonNull LinearLayout rootView, @NonNull TextView bonusTextView, @NonNull ProgressBar buttonWatchProgressBar, @NonNull DefaultPushButton cancelButton, @NonNull TextView title, @NonNull DefaultPushButton yesBtn) {
    this.rootView = rootView;
    this.bonusTextView = bonusTextView;
    this.buttonWatchProgressBar = buttonWatchProgressBar;
    this.cancelButton = cancelButton;
    this.title = title;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreBonusCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreBonusCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_store_bonus_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreBonusCoinsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      DefaultPushButton yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      return new DialogStoreBonusCoinsBinding((LinearLayout) rootView, bonusTextView, buttonWatchProgressBar, cancelButton, title, yesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
