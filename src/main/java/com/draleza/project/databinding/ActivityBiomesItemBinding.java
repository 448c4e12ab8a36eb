/*
 * Binds the ten required children of the activity_biomes_item layout, including two RecyclerViews,
 * to typed fields on a CoordinatorLayout root. inflate() creates the layout detached, adds it to
 * the parent if requested, and hands the root to bind(). bind() looks up the ids in order of their
 * names and throws NullPointerException for the first one it cannot find. Every field is therefore
 * set whenever a binding object exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleza.project.R;

/**
 * Instances come only from bind(), through the private constructor, so a binding is never built
 * with a child missing.
 */
public final class ActivityBiomesItemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Separate RecyclerViews hold the blocks and the mobs. Each has its own title view, and each
   * must be given its own adapter by the caller.
   */
  @NonNull
  public final RecyclerView blocksRecyclerView;

  @NonNull
  public final TextView blocksTitleTextView;

  @NonNull
  public final TextView descriptionSubTextView;

  @NonNull
  public final TextView descriptionTitleTextView;

  @NonNull
  public final TextView idTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutNativeAd;

  @NonNull
  public final RecyclerView mobsRecyclerView;

  @NonNull
  public final TextView mobsTitleTextView;

  @NonNull
  public final TextView nameTextView;

  private ActivityBiomesItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView blocksRecyclerView, @NonNull TextView blocksTitleTextView,
      @NonNull TextView descriptionSubTextView, @NonNull TextView descriptionTitleTextView,
      @NonNull TextView idTextView, @NonNull ImageView imageView,
      @NonNull LinearLayout layoutNativeAd, @NonNull RecyclerView mobsRecyclerView,
      @NonNull TextView mobsTitleTextView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.blocksRecyclerView = blocksRecyclerView;
    this.blocksTitleTextView = blocksTitleTextView;
    this.descriptionSubTextView = descriptionSubTextView;
    this.descriptionTitleTextView = descriptionTitleTextView;
    this.idTextView = idTextView;
    this.imageView = imageView;
    this.layoutNativeAd = layoutNativeAd;
    this.mobsRecyclerView = mobsRecyclerView;
    this.mobsTitleTextView = mobsTitleTextView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiomesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiomesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root and not the parent. addView below does the
    // attaching, so bind always receives the right view.
    View root = inflater.inflate(R.layout.activity_biomes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiomesItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works like an early exit. Each step stores its id before the lookup, so a
    // break leaves id pointing at the failing view. For instance, if the first eight lookups
    // succeed and mobs_title_text_view is absent, the message names mobs_title_text_view.
    missingId: {
      // The ids are checked from blocks_recycler_view through name_text_view in alphabetical
      // order. When several are missing, only the alphabetically first one is reported.
      id = R.id.blocks_recycler_view;
      RecyclerView blocksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (blocksRecyclerView == null) {
        break missingId;
      }

      id = R.id.blocks_title_text_view;
      TextView blocksTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (blocksTitleTextView == null) {
        break missingId;
      }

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

      id = R.id.id_text_view;
      TextView idTextView = ViewBindings.findChildViewById(rootView, id);
      if (idTextView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The lookup is typed by assignment. If a view with this id exists but is not a
      // LinearLayout, ClassCastException is thrown here instead of the missing-view error.
      id = R.id.layout_native_ad;
      LinearLayout layoutNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeAd == null) {
        break missingId;
      }

      // Same rule as for blocks_recycler_view: the view with this id must be a RecyclerView, or
      // the cast on assignment fails.
      id = R.id.mobs_recycler_view;
      RecyclerView mobsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mobsRecyclerView == null) {
        break missingId;
      }

      id = R.id.mobs_title_text_view;
      TextView mobsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobsTitleTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all ten lookups succeed, so a wrongly
      // typed root is reported after the children, as ClassCastException.
      return new ActivityBiomesItemBinding((CoordinatorLayout) rootView, blocksRecyclerView,
          blocksTitleTextView, descriptionSubTextView, descriptionTitleTextView, idTextView,
          imageView, layoutNativeAd, mobsRecyclerView, mobsTitleTextView, nameTextView);
    }
    // Reached only by a break. id then holds the missing view's id, and getResourceName turns it
    // into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
