/*
 * Inflates the R.layout.layout_item_store layout, or wraps a view already inflated from it, and
 * resolves 24 child views by ID into public final fields so callers can reach them without
 * repeated lookups. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so every instance holds a fully resolved set of views. bind checks the views one
 * after another and stops at the first absent ID, turning it into a NullPointerException that
 * names that resource. The root must be a ConstraintLayout, because bind casts it before
 * construction.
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

public final class LayoutItemStoreBinding implements ViewBinding {
    /**
     * Root of the inflated hierarchy. It is the exact view passed to bind, cast to
     * ConstraintLayout, and is exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bestValueIcon;

    /**
     * The Rtl fields are separate views with their own IDs. bind requires them just as strictly as
     * their counterparts, so a layout that lacks either one of a pair fails to bind.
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
     * Typed as DefaultPushButton, so the view with ID button must be that class or a subclass.
     * Otherwise the assignment after findChildViewById in bind fails with a ClassCastException.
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
     * Found by ID among the root's descendants, so this is a view inside the hierarchy rather than
     * the object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textViewPrice;

    private LayoutItemStoreBinding(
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
     * With a null parent, the inflater has no parent from which to build LayoutParams, so the
     * root's layout size attributes are not applied until the view is added somewhere.
     */
    @NonNull
    public static LayoutItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the method calls
     * parent.addView on it directly.
     */
    @NonNull
    public static LayoutItemStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater create matching LayoutParams
        // while still returning the layout's own root instead of the parent. Attaching is then
        // done explicitly below, so bind always receives that root.
        View root = inflater.inflate(R.layout.layout_item_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view inflated from this layout and either returns a binding with all 24 fields
     * set or throws. Lookups run in a fixed order, so when several views are missing only the
     * first in that order is reported.
     */
    @NonNull
    public static LayoutItemStoreBinding bind(@NonNull View rootView) {
        // The first view that cannot be found breaks out and is reported by its ID.
        int id;
        // The labeled block gives every failed lookup one exit. A full pass reaches the return
        // inside the block, while any break jumps to the error code after it with id still holding
        // the failing ID.
        missingId: {
            // id is assigned before each lookup, so after a break it names exactly the view that
            // was not found. Moving the assignment after the lookup would report the previous ID
            // instead.
            id = R.id.best_value_icon;
            // A null result, meaning no descendant carries this ID, is the only thing that
            // triggers the break.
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

            // This is the last check. Once it passes, all 24 locals are non-null and control
            // reaches construction.
            id = R.id.text_view_price;
            TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice == null) {
                break missingId;
            }

            // The cast requires the root passed in to be a ConstraintLayout. Any other root type
            // throws a ClassCastException here even when every child was found.
            return new LayoutItemStoreBinding((ConstraintLayout) rootView, bestValueIcon,
                    bestValueIconRtl, bestValueText, bestValueTextRtl, bonusCoinsTextView,
                    bonusIconLayout, bonusTextView, button, coinsLayout, imageView, imageView12,
                    imageView13, imageViewBonus, imageViewPrice, noAdsImage, popularIcon,
                    popularIconRtl, popularText, popularTextRtl, progressBar, rootLayout, textView,
                    textView4, textViewPrice);
        }
        // getResourceName yields the qualified package:type/entry form. For example, if both
        // best_value_icon views are found but best_value_text is not, id still equals
        // R.id.best_value_text and the message ends in id/best_value_text.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object,
        // and the failure surfaces at bind time rather than at a later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
