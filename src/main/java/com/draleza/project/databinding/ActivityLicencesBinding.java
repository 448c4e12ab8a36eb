/*
 * Binds the activity_licences layout, whose ConstraintLayout root holds an included app bar and a
 * RecyclerView. bind finds both by id and wraps the app bar view in its own LayoutAppbarBinding.
 * It throws with the missing resource name if either view is absent.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleza.project.R;

public final class ActivityLicencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appBarLayout;

  @NonNull
  public final RecyclerView recyclerViewLicences;

  private ActivityLicencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppbarBinding appBarLayout, @NonNull RecyclerView recyclerViewLicences) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.recyclerViewLicences = recyclerViewLicences;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_licences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicencesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is first found as a plain View. Only after the null check is it passed to
      // LayoutAppbarBinding.bind, whose own checks may throw for views inside the app bar.
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_appBarLayout = LayoutAppbarBinding.bind(appBarLayout);

      id = R.id.recycler_view_licences;
      RecyclerView recyclerViewLicences = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLicences == null) {
        break missingId;
      }

      return new ActivityLicencesBinding((ConstraintLayout) rootView, binding_appBarLayout,
          recyclerViewLicences);
    }
    // id holds the last id tried; for example, it is R.id.recycler_view_licences when the app bar
    // was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
