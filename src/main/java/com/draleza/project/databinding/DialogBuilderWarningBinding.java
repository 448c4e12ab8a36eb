/*
 * Binds the dialog_builder_warning layout: a LinearLayout root, one ConstraintLayout, two
 * DefaultPushButton instances, a CheckBox and two TextViews. Instances come only from bind, which
 * the inflate overloads call on the freshly inflated root. A missing id makes bind throw a
 * NullPointerException naming the first absent resource in its fixed order.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleza.project.R;
import com.draleza.project.view.DefaultPushButton;

public final class DialogBuilderWarningBinding implements ViewBinding {
  /**
   * Private root view, exposed through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout builderWarningImportLayout;

  @NonNull
  public final DefaultPushButton buttonWarningCancel;

  @NonNull
  public final DefaultPushButton buttonWarningOk;

  @NonNull
  public final CheckBox dontAskCheckBox;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  /**
   * Receives only views that bind has already found, so every field is non-null from construction
   * on.
   */
  private DialogBuilderWarningBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout builderWarningImportLayout,
      @NonNull DefaultPushButton buttonWarningCancel, @NonNull DefaultPushButton buttonWarningOk,
      @NonNull CheckBox dontAskCheckBox, @NonNull TextView textView14,
      @NonNull TextView textView15) {
    this.rootView = rootView;
    this.builderWarningImportLayout = builderWarningImportLayout;
    this.buttonWarningCancel = buttonWarningCancel;
    this.buttonWarningOk = buttonWarningOk;
    this.dontAskCheckBox = dontAskCheckBox;
    this.textView14 = textView14;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuilderWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for the addView call. Either way, the
   * returned binding wraps the inflated root, not the parent.
   */
  @NonNull
  public static DialogBuilderWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_builder_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuilderWarningBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leaves id at the lookup that failed, which
    // the exception code then names.
    missingId: {
      // Order matters only for the error text: the first id not found stops the checks, and later
      // ones are never looked up.
      id = R.id.builder_warning_import_layout;
      ConstraintLayout builderWarningImportLayout = ViewBindings.findChildViewById(rootView, id);
      if (builderWarningImportLayout == null) {
        break missingId;
      }

      id = R.id.button_warning_cancel;
      DefaultPushButton buttonWarningCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonWarningCancel == null) {
        break missingId;
      }

      id = R.id.button_warning_ok;
      DefaultPushButton buttonWarningOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonWarningOk == null) {
        break missingId;
      }

      id = R.id.dont_ask_checkBox;
      CheckBox dontAskCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dontAskCheckBox == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a LinearLayout.
      return new DialogBuilderWarningBinding((LinearLayout) rootView, builderWarningImportLayout,
          buttonWarningCancel, buttonWarningOk, dontAskCheckBox, textView14, textView15);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
