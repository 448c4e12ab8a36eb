/*
 * Concrete binding for the activity_item layout. Two static tables describe where each view lands
 * in a 56-slot array. The public constructor walks the view tree once through mapBindings, and the
 * private constructor casts each slot into the superclass fields. The layout binds no variables of
 * its own. Its dirty-flag, pending, lifecycle and execute logic covers the two included
 * loading-progress bindings, which it registers as observed children. invalidateAll and
 * executeBindings reset or clear mDirtyFlags under a lock and then forward to both includes, so
 * work in the children runs through this parent.
 */
package com.draleza.project.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draleza.project.R;

public class ActivityItemBindingImpl extends ActivityItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 56 slots as the bindings array. Each setIncludes call says the view in
        // one slot holds an include: slot 2 holds a layout_loading_progress bound into slot 7, and
        // slot 3 holds another bound into slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(56);
        sIncludes.setIncludes(2, 
            new String[] {"layout_loading_progress"},
            new int[] {7},
            new int[] {R.layout.layout_loading_progress});
        sIncludes.setIncludes(3, 
            new String[] {"layout_loading_progress"},
            new int[] {8},
            new int[] {R.layout.layout_loading_progress});
        // Maps each view id to its slot. Slots 0 to 4, 7 and 8 are not listed here: 7 and 8 come
        // from sIncludes, and the others are the views whose tags the constructor clears
        // afterwards, plus slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 hold the roots of included layouts. The private constructor turns them
        // into bindings with each layout's own bind method instead of casting them.
        sViewsWithIds.put(R.id.offers_view_layout, 5);
        sViewsWithIds.put(R.id.related_view_layout, 6);
        sViewsWithIds.put(R.id.image_layout, 9);
        sViewsWithIds.put(R.id.image_view, 10);
        sViewsWithIds.put(R.id.imageSlider, 11);
        sViewsWithIds.put(R.id.like_button, 12);
        sViewsWithIds.put(R.id.imageView15, 13);
        sViewsWithIds.put(R.id.downloaded_text, 14);
        sViewsWithIds.put(R.id.imageView17, 15);
        sViewsWithIds.put(R.id.liked_text, 16);
        sViewsWithIds.put(R.id.weight_image, 17);
        sViewsWithIds.put(R.id.weight_text, 18);
        sViewsWithIds.put(R.id.version_image, 19);
        sViewsWithIds.put(R.id.version_text, 20);
        sViewsWithIds.put(R.id.building_size_layout, 21);
        sViewsWithIds.put(R.id.imageView14, 22);
        sViewsWithIds.put(R.id.y_size_text, 23);
        sViewsWithIds.put(R.id.x_size_text, 24);
        sViewsWithIds.put(R.id.z_size_text, 25);
        sViewsWithIds.put(R.id.building_size_text, 26);
        sViewsWithIds.put(R.id.main_button_layout, 27);
        sViewsWithIds.put(R.id.main_button, 28);
        sViewsWithIds.put(R.id.progress_bar_over_main_button, 29);
        sViewsWithIds.put(R.id.or_textView, 30);
        sViewsWithIds.put(R.id.additional_button_layout, 31);
        sViewsWithIds.put(R.id.additional_button, 32);
        sViewsWithIds.put(R.id.progress_bar_over_additional_button, 33);
        sViewsWithIds.put(R.id.complete_button_layout, 34);
        sViewsWithIds.put(R.id.import_button, 35);
        sViewsWithIds.put(R.id.delete_button, 36);
        sViewsWithIds.put(R.id.bundle_button_layout, 37);
        sViewsWithIds.put(R.id.imageView21, 38);
        sViewsWithIds.put(R.id.linearLayout4, 39);
        sViewsWithIds.put(R.id.imageView20, 40);
        sViewsWithIds.put(R.id.bundle_map_download_button_layout, 41);
        sViewsWithIds.put(R.id.bundle_map_download_button, 42);
        sViewsWithIds.put(R.id.map_dark_foreground, 43);
        sViewsWithIds.put(R.id.bundle_map_import_button, 44);
        sViewsWithIds.put(R.id.bundle_map_delete_button, 45);
        sViewsWithIds.put(R.id.imageView19, 46);
        sViewsWithIds.put(R.id.bundle_skin_download_button_layout, 47);
        sViewsWithIds.put(R.id.bundle_skin_download_button, 48);
        sViewsWithIds.put(R.id.skin_dark_foreground, 49);
        sViewsWithIds.put(R.id.bundle_skin_import_button, 50);
        sViewsWithIds.put(R.id.bundle_skin_delete_button, 51);
        sViewsWithIds.put(R.id.recovery_button, 52);
        sViewsWithIds.put(R.id.layout_native_ad, 53);
        sViewsWithIds.put(R.id.description_title_text_view, 54);
        sViewsWithIds.put(R.id.description_sub_text_view, 55);
    }
    // views
    @Nullable
    private final com.draleza.project.databinding.LayoutAppbarBinding mboundView0;
    /**
     * Root LinearLayout taken from slot 0. It is not exposed in the superclass fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    /**
     * mapBindings walks the tree under root once and fills a 56-element array by slot, using
     * sIncludes and sViewsWithIds. The private constructor then reads that array.
     */
    public ActivityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Every index here must agree with the tables above. For example, additionalButton is read
     * from slot 32, which sViewsWithIds assigns to R.id.additional_button. The literal 2 matches
     * the two observed fields handled in onFieldChange, ids 0 and 1.
     */
    private ActivityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.draleza.project.view.DefaultPushButton) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (com.draleza.project.view.DefaultPushButton) bindings[45]
            , (com.draleza.project.view.DefaultPushButton) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (com.draleza.project.view.DefaultPushButton) bindings[44]
            , (com.draleza.project.view.DefaultPushButton) bindings[51]
            , (com.draleza.project.view.DefaultPushButton) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (com.draleza.project.view.DefaultPushButton) bindings[50]
            , (android.widget.LinearLayout) bindings[34]
            , (com.draleza.project.view.DefaultPushButton) bindings[36]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.smarteist.autoimageslider.SliderView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[38]
            , (com.draleza.project.view.DefaultPushButton) bindings[35]
            , (android.widget.LinearLayout) bindings[53]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[39]
            , (com.draleza.project.databinding.LayoutLoadingProgressBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.draleza.project.databinding.LayoutLoadingProgressBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.draleza.project.view.DefaultPushButton) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[43]
            , bindings[5] != null ? com.draleza.project.databinding.LayoutOffersViewBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[30]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.ProgressBar) bindings[29]
            , (com.draleza.project.view.DefaultPushButton) bindings[52]
            , bindings[6] != null ? com.draleza.project.databinding.LayoutRelatedViewBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the tags that were used to find this view in mapBindings, so the tag no longer
        // holds binding data.
        this.loadingMapProgressRootLayout.setTag(null);
        // Links the included binding to this parent, so its rebinds are carried out from this
        // binding's executeBindings.
        setContainedBinding(this.loadingProgressInclude);
        this.loadingProgressLayout.setTag(null);
        this.mainLayout.setTag(null);
        // Slot 4 is another included layout (the app bar). It is bound only when the slot was
        // found, so mboundView0 may stay null.
        this.mboundView0 = bindings[4] != null ? com.draleza.project.databinding.LayoutAppbarBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setContainedBinding(this.loadingMapProgressLayout);
        // Records this binding on the root view, so a later lookup of the binding from that view
        // returns this object.
        setRootTag(root);
        // mDirtyFlags starts with every bit set. This call resets it to the invalidate-all bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier per-include bits are replaced by flag 2
                // alone, which stands for everything being stale.
                mDirtyFlags = 0x4L;
        }
        // Forwards the invalidation so both included layouts also rebind on the next pass.
        loadingProgressInclude.invalidateAll();
        loadingMapProgressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock guards mDirtyFlags, which the change handlers also write. Pending work in
            // this binding or in either include counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingProgressInclude.hasPendingBindings()) {
            return true;
        }
        if (loadingMapProgressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no bindable variables. The method stores nothing and returns true
        // for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both includes, so any lifecycle-aware observation in them follows
        // the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        loadingProgressInclude.setLifecycleOwner(lifecycleOwner);
        loadingMapProgressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is loadingMapProgressLayout and 1 is loadingProgressInclude, matching the
        // flag mapping. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingMapProgressLayout((com.draleza.project.databinding.LayoutLoadingProgressBinding) object, fieldId);
            case 1 :
                return onChangeLoadingProgressInclude((com.draleza.project.databinding.LayoutLoadingProgressBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to field id 0, which stands for the whole included binding. It sets bit 0x1 and
     * returns true, so the base class schedules a rebind. Other field ids return false and leave
     * the flags unchanged.
     */
    private boolean onChangeLoadingMapProgressLayout(com.draleza.project.databinding.LayoutLoadingProgressBinding LoadingMapProgressLayout, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Same rule as the handler above, but for loadingProgressInclude, and it sets bit 0x2.
     */
    private boolean onChangeLoadingProgressInclude(com.draleza.project.databinding.LayoutLoadingProgressBinding LoadingProgressInclude, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run. A change reported while they execute
            // therefore sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so executing means running any pending
        // bindings of the two includes, in this order.
        executeBindingsOn(loadingProgressInclude);
        executeBindingsOn(loadingMapProgressLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingMapProgressLayout
        flag 1 (0x2L): loadingProgressInclude
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
