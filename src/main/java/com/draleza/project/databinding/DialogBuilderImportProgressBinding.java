/*
 * Binds the R.layout.dialog_builder_import_progress hierarchy: a ConstraintLayout root with a
 * progress bar and four text views. The root view also serves as the builderImportProgressLayout
 * field, so that field is never searched for. Both inflate overloads route to bind. bind resolves
 * the remaining five children in order and throws on the first one missing.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleza.project.R;

public final class DialogBuilderImportProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root instead of a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout builderImportProgressLayout;

  @NonNull
  public final TextView builderPercentageText;

  @NonNull
  public final TextView importInfoText;

  @NonNull
  public final ProgressBar importProgressBar;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView13;

  /**
   * Private; instances come only from bind, with each argument non-null.
   */
  private DialogBuilderImportProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout builderImportProgressLayout,
      @NonNull TextView builderPercentageText, @NonNull TextView importInfoText,
      @NonNull ProgressBar importProgressBar, @NonNull TextView textView10,
      @NonNull TextView textView13) {
    this.rootView = rootView;
    this.builderImportProgressLayout = builderImportProgressLayout;
    this.builderPercentageText = builderPercentageText;
    this.importInfoText = importInfoText;
    this.importProgressBar = importProgressBar;
    this.textView10 = textView10;
    this.textView13 = textView13;
  }

  /**
   * Returns the root, which is also builderImportProgressLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuilderImportProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is inflated on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuilderImportProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_builder_import_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuilderImportProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Taken from the root before any lookup, so it can never be reported missing. A root of
      // another type throws a ClassCastException here before any child is checked.
      ConstraintLayout builderImportProgressLayout = (ConstraintLayout) rootView;

      // Each id is stored before its lookup, so a break reports the first absent view in this
      // order. For example, missing import_info_text and textView13 reports import_info_text.
      id = R.id.builder_percentage_text;
      TextView builderPercentageText = ViewBindings.findChildViewById(rootView, id);
      if (builderPercentageText == null) {
        break missingId;
      }

      id = R.id.import_info_text;
      TextView importInfoText = ViewBindings.findChildViewById(rootView, id);
      if (importInfoText == null) {
        break missingId;
      }

      id = R.id.import_progress_bar;
      ProgressBar importProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (importProgressBar == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // rootView appears twice, as the private root and as builderImportProgressLayout.
      return new DialogBuilderImportProgressBinding((ConstraintLayout) rootView,
          builderImportProgressLayout, builderPercentageText, importInfoText, importProgressBar,
          textView10, textView13);
    }
    // Reached only via a break; turns the stored id into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
