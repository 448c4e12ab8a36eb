/*
 * Binds the R.layout.dialog_builder_import hierarchy, whose root is a LinearLayout, unlike the
 * other bindings here. It holds an app bar with a toolbar, a recycler view and two
 * ConstraintLayout sections carrying buttons and text views. Both inflate overloads hand the
 * inflated root to bind. bind resolves the nine children in a fixed order and builds the binding
 * only when all are present; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.draleza.project.R;
import com.draleza.project.view.DefaultPushButton;

public final class DialogBuilderImportBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot() returns that type and bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * builder_import_worlds_layout and builder_success_import_layout are separate children found by
   * id; neither is the root.
   */
  @NonNull
  public final ConstraintLayout builderImportWorldsLayout;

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

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView worldsRecycler;

  /**
   * Private; bind is the only caller and passes non-null views for all nine children.
   */
  private DialogBuilderImportBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout builderImportWorldsLayout,
      @NonNull ConstraintLayout builderSuccessImportLayout,
      @NonNull DefaultPushButton buttonImportCancel, @NonNull DefaultPushButton buttonImportOk,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull Toolbar toolbar,
      @NonNull RecyclerView worldsRecycler) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.builderImportWorldsLayout = builderImportWorldsLayout;
    this.builderSuccessImportLayout = builderSuccessImportLayout;
    this.buttonImportCancel = buttonImportCancel;
    this.buttonImportOk = buttonImportOk;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.toolbar = toolbar;
    this.worldsRecycler = worldsRecycler;
  }

  /**
   * Callers get the LinearLayout root directly, with no cast needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuilderImportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuilderImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when the caller wants attachment. Adding the view explicitly
    // below keeps inflation and binding identical for both cases.
    View root = inflater.inflate(R.layout.dialog_builder_import, parent, false);
    // A true flag with a null parent makes the addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuilderImportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups follow field order, with id set just before each one. If
    // builder_success_import_layout and toolbar are both absent, the exception names
    // builder_success_import_layout.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.builder_import_worlds_layout;
      ConstraintLayout builderImportWorldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (builderImportWorldsLayout == null) {
        break missingId;
      }

      id = R.id.builder_success_import_layout;
      ConstraintLayout builderSuccessImportLayout = ViewBindings.findChildViewById(rootView, id);
      if (builderSuccessImportLayout == null) {
        break missingId;
      }

      // button_import_cancel, button_import_ok, textView11 and textView12 are the same resource
      // ids DialogBuilderImportSuccessBinding looks up. Renaming them in one layout affects both
      // bindings.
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.worlds_recycler;
      RecyclerView worldsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (worldsRecycler == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws a ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new DialogBuilderImportBinding((LinearLayout) rootView, appBarLayout,
          builderImportWorldsLayout, builderSuccessImportLayout, buttonImportCancel, buttonImportOk,
          textView11, textView12, toolbar, worldsRecycler);
    }
    // id still holds the failed lookup, and getResourceName gives its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
