/*
 * Binds the R.layout.dialog_builder_import_success hierarchy: a ConstraintLayout root with two
 * DefaultPushButton views and two text views. The root itself is exposed as
 * builderSuccessImportLayout. Inflation through either inflate overload ends in bind, which finds
 * the four children in a fixed order. A missing child stops bind with a NullPointerException
 * naming that id, so a returned binding always has every field set.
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

public final class DialogBuilderImportSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind reuses the root rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout builderSuccessImportLayout;

  @NonNull
  public final DefaultPushButton buttonImportCancel;

  @NonNull
  public final DefaultPushButton buttonImportOk;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  /**
   * Called only from bind once all four children have been found.
   */
  private DialogBuilderImportSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout builderSuccessImportLayout,
      @NonNull DefaultPushButton buttonImportCancel, @NonNull DefaultPushButton buttonImportOk,
      @NonNull TextView textView11, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.builderSuccessImportLayout = builderSuccessImportLayout;
    this.buttonImportCancel = buttonImportCancel;
    this.buttonImportOk = buttonImportOk;
    this.textView11 = textView11;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuilderImportSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuilderImportSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The root is added to parent afterwards only when asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_builder_import_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuilderImportSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Taken from the root, so it is not checked for null. A root that is not a ConstraintLayout
      // throws a ClassCastException before the buttons are looked up.
      ConstraintLayout builderSuccessImportLayout = (ConstraintLayout) rootView;

      // id tracks the current lookup, so if both buttons are absent the message names
      // button_import_cancel, the first one checked.
      id = R.id.button_import_cancel;
      DefaultPushButton buttonImportCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonImportCancel == null) {
        break missingId;
      }

      id = R.id.button_import_ok;
      DefaultPushButton buttonImportOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonImportOk == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // The root is passed twice: once as the private root and once as builderSuccessImportLayout.
      return new DialogBuilderImportSuccessBinding((ConstraintLayout) rootView,
          builderSuccessImportLayout, buttonImportCancel, buttonImportOk, textView11, textView12);
    }
    // The resource name of the failed id completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
