/*
 * Binds a page item whose ConstraintLayout root contains one ZoomImageView from the otaliastudios
 * zoom library. inflate builds the tree and hands the root to bind. bind requires page below the
 * root and otherwise fails with a NullPointerException naming it.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleza.project.R;
import com.otaliastudios.zoom.ZoomImageView;

public final class PdfPageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZoomImageView page;

  private PdfPageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ZoomImageView page) {
    this.rootView = rootView;
    this.page = page;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pdf_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfPageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.page;
      // A view with this ID that is not a ZoomImageView throws ClassCastException here rather than
      // reaching the missing-ID error.
      ZoomImageView page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      // The root is cast only after page is found, so a wrong root type is reported after a
      // successful lookup.
      return new PdfPageItemBinding((ConstraintLayout) rootView, page);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
