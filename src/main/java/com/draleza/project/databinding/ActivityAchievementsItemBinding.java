/*
 * Binds the five required children of the activity_achievements_item layout, whose root is a
 * CoordinatorLayout, to typed fields. inflate() creates the layout without attaching it, adds it
 * to the parent when asked, and passes the root to bind(). bind() checks the ids in a fixed order
 * and throws NullPointerException naming the first one that is absent.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleza.project.R;

public final class ActivityAchievementsItemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView descriptionSubTextView;

  @NonNull
  public final TextView descriptionTitleTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutNativeAd;

  @NonNull
  public final TextView nameTextView;

  private ActivityAchievementsItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView descriptionSubTextView, @NonNull TextView descriptionTitleTextView,
      @NonNull ImageView imageView, @NonNull LinearLayout layoutNativeAd,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.descriptionSubTextView = descriptionSubTextView;
    this.descriptionTitleTextView = descriptionTitleTextView;
    this.imageView = imageView;
    this.layoutNativeAd = layoutNativeAd;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchievementsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchievementsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because inflate would otherwise return the parent instead of this
    // layout's root. Attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_achievements_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchievementsItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before it runs, so leaving the block by break leaves the failed id
    // in place for the message below.
    missingId: {
      id = R.id.description_sub_text_view;
      TextView descriptionSubTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSubTextView == null) {
        break missingId;
      }

      id = R.id.description_title_text_view;
      TextView descriptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitleTextView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_native_ad;
      // The lookup's result type is inferred from the assignment. A view with this id that is not
      // a LinearLayout therefore fails with ClassCastException, not with the missing-view error.
      LinearLayout layoutNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeAd == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root of another type therefore
      // surfaces as ClassCastException, and only once every child has been found.
      return new ActivityAchievementsItemBinding((CoordinatorLayout) rootView, descriptionSubTextView,
          descriptionTitleTextView, imageView, layoutNativeAd, nameTextView);
    }
    // The numeric id is turned into its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
