/*
 * Wraps the offers layout. inflate builds its view tree under an optional parent and passes the
 * root to bind, which looks up three required child views by ID and stores them with the root in
 * final fields. The root is exposed twice, through getRoot and through layout, because both refer
 * to the same LinearLayout. If a required child is absent, bind stops at the first missing one and
 * throws a NullPointerException naming that ID. Callers therefore get either a fully populated
 * binding or no binding at all.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleza.project.R;

public final class LayoutOffersViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adTextView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  private LayoutOffersViewBinding(@NonNull LinearLayout rootView, @NonNull TextView adTextView,
      @NonNull LinearLayout layout, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.adTextView = adTextView;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOffersViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOffersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root. When parent is
    // given, it still supplies the layout params. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_offers_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOffersViewBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last ID tried, so a break leaves it set to the missing one. For example, if
    // ad_text_view exists but recycler_view does not, the message names recycler_view and
    // text_view is never searched.
    missingId: {
      id = R.id.ad_text_view;
      TextView adTextView = ViewBindings.findChildViewById(rootView, id);
      if (adTextView == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, not rootView itself, so the root is cast here
      // instead. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The same root object fills both rootView
      // and layout.
      return new LayoutOffersViewBinding((LinearLayout) rootView, adTextView, layout, recyclerView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
