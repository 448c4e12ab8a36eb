/*
 * Inflates the R.layout.layout_item_store_horizontal layout, or wraps a view already inflated from
 * it, and stores 24 of its child views, found by ID, in public final fields alongside the root.
 * Each inflate overload funnels into bind, which alone calls the private constructor. A binding
 * therefore only exists once every required view has been located. bind walks the IDs in a fixed
 * sequence, leaves at the first one it cannot find, and reports that ID by resource name in a
 * NullPointerException. It also casts the root to ConstraintLayout, so a root of any other type is
 * rejected.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleza.project.R;
import com.draleza.project.view.DefaultPushButton;

public final class LayoutItemStoreHorizontalBinding implements ViewBinding {
    /**
     * Root of the hierarchy: the same object handed to bind, cast to ConstraintLayout. It is
     * private so callers reach it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bestValueIcon;

    /**
     * Each Rtl field is its own view under its own ID, and bind treats it as mandatory. A layout
     * providing only one view of a pair cannot be bound.
     */
    @NonNull
    public final ImageView bestValueIconRtl;

    @NonNull
    public final TextView bestValueText;

    @NonNull
    public final TextView bestValueTextRtl;

    @NonNull
    public final TextView bonusCoinsTextView;

    @NonNull
    public final ConstraintLayout bonusIconLayout;

    @NonNull
    public final TextView bonusTextView;

    /**
     * Declared as DefaultPushButton, so the layout's button view must be that class or a subclass.
     * A plain view under that ID causes a ClassCastException when bind assigns the lookup result.
     */
    @NonNull
    public final DefaultPushButton button;

    @NonNull
    public final ConstraintLayout coinsLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final ImageView imageView13;

    @NonNull
    public final ImageView imageViewBonus;

    @NonNull
    public final ImageView imageViewPrice;

    @NonNull
    public final ImageView noAdsImage;

    @NonNull
    public final ImageView popularIcon;

    @NonNull
    public final ImageView popularIconRtl;

    @NonNull
    public final TextView popularText;

    @NonNull
    public final TextView popularTextRtl;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Located by ID below the root, so this is a view nested in the hierarchy rather than the root
     * object itself.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textViewPrice;

    /**
     * Reached only from bind, and only after all 24 lookups succeeded, which keeps every field
     * non-null. The constructor just stores references and does not validate them.
     */
    private LayoutItemStoreHorizontalBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView bestValueIcon,
            @NonNull ImageView bestValueIconRtl,
            @NonNull TextView bestValueText,
            @NonNull TextView bestValueTextRtl,
            @NonNull TextView bonusCoinsTextView,
            @NonNull ConstraintLayout bonusIconLayout,
            @NonNull TextView bonusTextView,
            @NonNull DefaultPushButton button,
            @NonNull ConstraintLayout coinsLayout,
            @NonNull ImageView imageView,
            @NonNull ImageView imageView12,
            @NonNull ImageView imageView13,
            @NonNull ImageView imageViewBonus,
            @NonNull ImageView imageViewPrice,
            @NonNull ImageView noAdsImage,
            @NonNull ImageView popularIcon,
            @NonNull ImageView popularIconRtl,
            @NonNull TextView popularText,
            @NonNull TextView popularTextRtl,
            @NonNull ProgressBar progressBar,
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView textView,
            @NonNull TextView textView4,
            @NonNull TextView textViewPrice) {
        this.rootView = rootView;
        this.bestValueIcon = bestValueIcon;
        this.bestValueIconRtl = bestValueIconRtl;
        this.bestValueText = bestValueText;
        this.bestValueTextRtl = bestValueTextRtl;
        this.bonusCoinsTextView = bonusCoinsTextView;
        this.bonusIconLayout = bonusIconLayout;
        this.bonusTextView = bonusTextView;
        this.button = button;
        this.coinsLayout = coinsLayout;
        this.imageView = imageView;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageViewBonus = imageViewBonus;
        this.imageViewPrice = imageViewPrice;
        this.noAdsImage = noAdsImage;
        this.popularIcon = popularIcon;
        this.popularIconRtl = popularIconRtl;
        this.popularText = popularText;
        this.popularTextRtl = popularTextRtl;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.textView4 = textView4;
        this.textViewPrice = textViewPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching. The inflated root then gets no LayoutParams
     * derived from a parent until some container adds it.
     */
    @NonNull
    public static LayoutItemStoreHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is required whenever attachToParent is true, since parent.addView is
     * called on it without a check.
     */
    @NonNull
    public static LayoutItemStoreHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps inflate returning the layout's root rather than the parent, while
        // parent still supplies matching LayoutParams. Attachment happens manually afterwards, so
        // bind receives the real root either way.
        View root = inflater.inflate(R.layout.layout_item_store_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view inflated from this layout and returns only when all 24 children exist. If
     * several are absent, the error names whichever comes first in the lookup order below.
     */
    @NonNull
    public static LayoutItemStoreHorizontalBinding bind(@NonNull View rootView) {
        // The first view that cannot be found breaks out and is reported by its ID.
        int id;
        // Every break leaves this block and lands on the error path after it. Only a run in which
        // no lookup fails reaches the return inside.
        missingId: {
            // Setting id before the lookup is what lets the error path name the failing view.
            // Setting it afterwards would leave the previous ID in place at the moment of the
            // break.
            id = R.id.best_value_icon;
            // findChildViewById returns null when no descendant has the ID, and that null is the
            // sole reason for breaking out.
            ImageView bestValueIcon = ViewBindings.findChildViewById(rootView, id);
            if (bestValueIcon == null) {
                break missingId;
            }

            id = R.id.best_value_icon_rtl;
            ImageView bestValueIconRtl = ViewBindings.findChildViewById(rootView, id);
            if (bestValueIconRtl == null) {
                break missingId;
            }

            id = R.id.best_value_text;
            TextView bestValueText = ViewBindings.findChildViewById(rootView, id);
            if (bestValueText == null) {
                break missingId;
            }

            id = R.id.best_value_text_rtl;
            TextView bestValueTextRtl = ViewBindings.findChildViewById(rootView, id);
            if (bestValueTextRtl == null) {
                break missingId;
            }

            id = R.id.bonus_coins_text_view;
            TextView bonusCoinsTextView = ViewBindings.findChildViewById(rootView, id);
            if (bonusCoinsTextView == null) {
                break missingId;
            }

            id = R.id.bonus_icon_layout;
            ConstraintLayout bonusIconLayout = ViewBindings.findChildViewById(rootView, id);
            if (bonusIconLayout == null) {
                break missingId;
            }

            id = R.id.bonus_text_view;
            TextView bonusTextView = ViewBindings.findChildViewById(rootView, id);
            if (bonusTextView == null) {
                break missingId;
            }

            id = R.id.button;
            DefaultPushButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.coins_layout;
            ConstraintLayout coinsLayout = ViewBindings.findChildViewById(rootView, id);
            if (coinsLayout == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView12;
            ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
            if (imageView12 == null) {
                break missingId;
            }

            id = R.id.imageView13;
            ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
            if (imageView13 == null) {
                break missingId;
            }

            id = R.id.image_view_bonus;
            ImageView imageViewBonus = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBonus == null) {
                break missingId;
            }

            id = R.id.image_view_price;
            ImageView imageViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPrice == null) {
                break missingId;
            }

            id = R.id.no_ads_image;
            ImageView noAdsImage = ViewBindings.findChildViewById(rootView, id);
            if (noAdsImage == null) {
                break missingId;
            }

            id = R.id.popular_icon;
            ImageView popularIcon = ViewBindings.findChildViewById(rootView, id);
            if (popularIcon == null) {
                break missingId;
            }

            id = R.id.popular_icon_rtl;
            ImageView popularIconRtl = ViewBindings.findChildViewById(rootView, id);
            if (popularIconRtl == null) {
                break missingId;
            }

            id = R.id.popular_text;
            TextView popularText = ViewBindings.findChildViewById(rootView, id);
            if (popularText == null) {
                break missingId;
            }

            id = R.id.popular_text_rtl;
            TextView popularTextRtl = ViewBindings.findChildViewById(rootView, id);
            if (popularTextRtl == null) {
                break missingId;
            }

            // Lookups continue in the same pattern. A missing view here stops the search, so none
            // of the later IDs are checked.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.root_layout;
            ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            // This is the final lookup. Passing it guarantees that every argument to the
            // constructor is non-null.
            id = R.id.text_view_price;
            TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice == null) {
                break missingId;
            }

            // The root passed in must be a ConstraintLayout for this cast to succeed. A different
            // root type fails here with a ClassCastException even when every child was found.
            return new LayoutItemStoreHorizontalBinding((ConstraintLayout) rootView, bestValueIcon,
                    bestValueIconRtl, bestValueText, bestValueTextRtl, bonusCoinsTextView,
                    bonusIconLayout, bonusTextView, button, coinsLayout, imageView, imageView12,
                    imageView13, imageViewBonus, imageViewPrice, noAdsImage, popularIcon,
                    popularIconRtl, popularText, popularTextRtl, progressBar, rootLayout, textView,
                    textView4, textViewPrice);
        }
        // getResourceName returns the qualified package:type/entry string. If every view before
        // popular_text is found but that one is not, id equals R.id.popular_text and the message
        // ends in id/popular_text.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception ends bind without producing a partial binding, so a layout missing a
        // required ID fails immediately rather than on first use of the missing field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
