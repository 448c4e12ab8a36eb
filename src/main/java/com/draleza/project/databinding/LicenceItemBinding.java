/*
 * Binds a licence list entry. Its ConstraintLayout root is kept both privately and as
 * layoutLicense, with one required TextView below it. inflate builds the tree, optionally attaches
 * it to parent, and passes the root to bind. bind casts the root and looks up licence_name,
 * throwing a NullPointerException with that ID's resource name when it is missing.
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

public final class LicenceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutLicense;

  @NonNull
  public final TextView licenceName;

  private LicenceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutLicense, @NonNull TextView licenceName) {
    this.rootView = rootView;
    this.layoutLicense = layoutLicense;
    this.licenceName = licenceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added on the next lines instead. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.licence_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast rather than looked up, because findChildViewById only searches below the root. This
      // happens before id is set, so a non-ConstraintLayout root throws ClassCastException, not
      // the missing-ID error.
      ConstraintLayout layoutLicense = (ConstraintLayout) rootView;

      id = R.id.licence_name;
      TextView licenceName = ViewBindings.findChildViewById(rootView, id);
      if (licenceName == null) {
        break missingId;
      }

      // The same root object fills both rootView and layoutLicense.
      return new LicenceItemBinding((ConstraintLayout) rootView, layoutLicense, licenceName);
    }
    // The single break means this message always names licence_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
