package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleza.project.R;
import com.draleza.project.view.DefaultPushButton;

/**
 * View-binding holder for R.layout.dialog_report. Every view below must be in the layout, or bind throws.
 */
public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton buttonCantDownloadContent;

  @NonNull
  public final RadioButton buttonDontKnowHowToApply;

  @NonNull
  public final RadioButton buttonImportNotWorking;

  @NonNull
  public final RadioButton buttonOther;

  @NonNull
  public final View darkForeground;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final EditText messageText;

  @NonNull
  public final DefaultPushButton sendButton;

  private DialogReportBinding(@NonNull FrameLayout rootView, @NonNull RadioButton buttonCantDownloadContent, @NonNull RadioButton buttonDontKnowHowToApply, @NonNull RadioButton buttonImportNotWorking, @NonNull RadioButton buttonOther, @NonNull View darkForeground, @NonNull LinearLayout layoutMessage, @NonNull EditText messageText, @NonNull DefaultPushButton sendButton) {
    this.rootView = rootView;
    this.buttonCantDownloadContent = buttonCantDownloadContent;
    this.buttonDontKnowHowToApply = buttonDontKnowHowToApply;
    this.buttonImportNotWorking = buttonImportNotWorking;
    this.buttonOther = buttonOther;
    this.darkForeground = darkForeground;
    this.layoutMessage = layoutMessage;
    this.messageText = messageText;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_cant_download_content;
      RadioButton buttonCantDownloadContent = ViewBindings.findChildViewById(rootView, id);
      if (buttonCantDownloadContent == null) {
        break missingId;
      }

      id = R.id.button_dont_know_how_to_apply;
      RadioButton buttonDontKnowHowToApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonDontKnowHowToApply == null) {
        break missingId;
      }

      id = R.id.button_import_not_working;
      RadioButton buttonImportNotWorking = ViewBindings.findChildViewById(rootView, id);
      if (buttonImportNotWorking == null) {
        break missingId;
      }

      id = R.id.button_other;
      RadioButton buttonOther = ViewBindings.findChildViewById(rootView, id);
      if (buttonOther == null) {
        break missingId;
      }

      id = R.id.dark_foreground;
      View darkForeground = ViewBindings.findChildViewById(rootView, id);
      if (darkForeground == null) {
        break missingId;
      }

      id = R.id.layout_message;
      LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.message_text;
      EditText messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.send_button;
      DefaultPushButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      return new DialogReportBinding((FrameLayout) rootView, buttonCantDownloadContent, buttonDontKnowHowToApply, buttonImportNotWorking, buttonOther, darkForeground, layoutMessage, messageText, sendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
