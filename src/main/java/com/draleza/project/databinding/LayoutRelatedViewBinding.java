/*
 * Binds the related-items layout. inflate creates the view tree and passes its root to bind, which
 * requires a RecyclerView and a TextView somewhere below a ConstraintLayout root and keeps them in
 * final fields. Lookups run in order, and the first missing view ends bind with a
 * NullPointerException carrying its resource name. No partial binding is returned.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleza.project.R;

public final class LayoutRelatedViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView relatedRecyclerView;

  @NonNull
  public final TextView textView;

  private LayoutRelatedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView relatedRecyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.relatedRecyclerView = relatedRecyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRelatedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRelatedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, the root is added
    // to parent on the next lines, so parent must not be null.
    View root = inflater.inflate(R.layout.layout_related_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelatedViewBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and leaves id naming the lookup that returned null. For
    // example, if only the recycler view is found, the message names text_view.
    missingId: {
      id = R.id.related_recycler_view;
      RecyclerView relatedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (relatedRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutRelatedViewBinding((ConstraintLayout) rootView, relatedRecyclerView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
