/*
 * Holds the views of the dialog_builder_recovery layout: a ConstraintLayout root plus nine
 * descendants, among them two DefaultPushButton instances, a CheckBox and a RecyclerView. Creation
 * always runs through bind, whether it starts from one of the inflate overloads or from an
 * existing view. bind fills all nine fields or none, throwing a NullPointerException that names
 * the first missing id in its lookup order.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleza.project.R;
import com.draleza.project.view.DefaultPushButton;

public final class DialogBuilderRecoveryBinding implements ViewBinding {
  /**
   * The bound tree's root, returned by getRoot; the public fields are all views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout builderImportWorldsLayout;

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

  @NonNull
  public final TextView textView9;

  @NonNull
  public final RecyclerView worldsRecycler;

  /**
   * Private, so bind's checked lookups are the only way fields get set; every argument has already
   * been null-checked there.
   */
  private DialogBuilderRecoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout builderImportWorldsLayout,
      @NonNull ConstraintLayout builderWarningImportLayout,
      @NonNull DefaultPushButton buttonWarningCancel, @NonNull DefaultPushButton buttonWarningOk,
      @NonNull CheckBox dontAskCheckBox, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView9, @NonNull RecyclerView worldsRecycler) {
    this.rootView = rootView;
    this.builderImportWorldsLayout = builderImportWorldsLayout;
    this.builderWarningImportLayout = builderWarningImportLayout;
    this.buttonWarningCancel = buttonWarningCancel;
    this.buttonWarningOk = buttonWarningOk;
    this.dontAskCheckBox = dontAskCheckBox;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView9 = textView9;
    this.worldsRecycler = worldsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static DialogBuilderRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, so callers attaching must pass the
   * container. The inflater is told not to attach so that the inflated root, not the parent, is
   * what bind receives.
   */
  @NonNull
  public static DialogBuilderRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_builder_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuilderRecoveryBinding bind(@NonNull View rootView) {
    int id;
    // A miss jumps past the return to the code after this block, with id still set to the view
    // that was not found.
    missingId: {
      // Checks run top to bottom and the first absent id ends them. A layout lacking both
      // button_warning_ok and worlds_recycler reports only button_warning_ok.
      id = R.id.builder_import_worlds_layout;
      ConstraintLayout builderImportWorldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (builderImportWorldsLayout == null) {
        break missingId;
      }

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

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.worlds_recycler;
      RecyclerView worldsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (worldsRecycler == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups have passed.
      return new DialogBuilderRecoveryBinding((ConstraintLayout) rootView,
          builderImportWorldsLayout, builderWarningImportLayout, buttonWarningCancel,
          buttonWarningOk, dontAskCheckBox, textView14, textView15, textView9, worldsRecycler);
    }
    // Builds the error from the missing id's full resource name, so the message points at the
    // exact entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
