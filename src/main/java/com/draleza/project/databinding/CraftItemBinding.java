/*
 * Binds the R.layout.craft_item hierarchy, a ConstraintLayout root holding an image view and a
 * progress bar. Both inflate overloads end in bind. bind looks each child up once and returns a
 * binding with typed, non-null references, so callers never search the tree again. A missing child
 * stops bind with a NullPointerException that names its id.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleza.project.R;

public final class CraftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Private, so every instance comes from bind after each child has passed its null check.
   */
  private CraftItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.image = image;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CraftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply while false keeps the view unattached.
    // Attaching happens by hand below, so both cases reach bind with the same root.
    View root = inflater.inflate(R.layout.craft_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CraftItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootLayout is the root itself, so this field and getRoot() return the same object. A root
      // that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new CraftItemBinding((ConstraintLayout) rootView, image, progressBar, rootLayout);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, a layout
    // with image but no progress_bar gives the progress_bar name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
