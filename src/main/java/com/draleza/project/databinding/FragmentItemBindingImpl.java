/*
 * Builds the fragment_item binding by walking the inflated tree once, at construction, into a
 * 55-slot array whose entries are then handed positionally to the parent constructor. Two static
 * tables drive that walk: one maps view ids to slots, and the other names the tagged containers
 * that hold an included layout_loading_progress and the slots its bindings land in. The layout
 * declares no variables or expressions of its own, so mDirtyFlags only tracks the two nested
 * loading-progress bindings plus an invalidate-all bit. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both nested bindings. A change reported by
 * either nested binding arrives through onFieldChange, sets its bit, and is cleared by the next
 * executeBindings.
 */
package com.draleza.project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draleza.project.BR;
import com.draleza.project.R;

public class FragmentItemBindingImpl extends FragmentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 55 is the total slot count, one past the highest slot used (54), and it must equal the
        // count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(55);
        // The container in slot 2 holds an include of layout_loading_progress whose binding is
        // stored in slot 6; the constructor reads slot 6 as loadingProgressInclude and slot 2 as
        // loadingProgressLayout.
        sIncludes.setIncludes(2, 
            new String[] {"layout_loading_progress"},
            new int[] {6},
            new int[] { R.layout.layout_loading_progress});
        // Likewise, the container in slot 3 receives the include binding in slot 7, which becomes
        // loadingMapProgressLayout, while slot 3 itself becomes loadingMapProgressRootLayout.
        sIncludes.setIncludes(3, 
            new String[] {"layout_loading_progress"},
            new int[] {7},
            new int[] { R.layout.layout_loading_progress});
        // Maps each view id to its slot. For example, R.id.main_button maps to 27, and the
        // constructor passes bindings[27] as mainButton. Slots 0 to 3 have no entry here;
        // mapBindings fills them without an id lookup.
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 hold plain views that the constructor wraps with
        // LayoutOffersViewBinding.bind and LayoutRelatedViewBinding.bind, giving null if mapping
        // left the slot empty.
        sViewsWithIds.put(R.id.offers_view_layout, 4);
        sViewsWithIds.put(R.id.related_view_layout, 5);
        sViewsWithIds.put(R.id.image_layout, 8);
        sViewsWithIds.put(R.id.image_view, 9);
        sViewsWithIds.put(R.id.imageSlider, 10);
        sViewsWithIds.put(R.id.like_button, 11);
        sViewsWithIds.put(R.id.imageView15, 12);
        sViewsWithIds.put(R.id.downloaded_text, 13);
        sViewsWithIds.put(R.id.imageView17, 14);
        sViewsWithIds.put(R.id.liked_text, 15);
        sViewsWithIds.put(R.id.weight_image, 16);
        sViewsWithIds.put(R.id.weight_text, 17);
        sViewsWithIds.put(R.id.version_image, 18);
        sViewsWithIds.put(R.id.version_text, 19);
        sViewsWithIds.put(R.id.building_size_layout, 20);
        sViewsWithIds.put(R.id.imageView14, 21);
        sViewsWithIds.put(R.id.y_size_text, 22);
        sViewsWithIds.put(R.id.x_size_text, 23);
        sViewsWithIds.put(R.id.z_size_text, 24);
        sViewsWithIds.put(R.id.building_size_text, 25);
        sViewsWithIds.put(R.id.main_button_layout, 26);
        sViewsWithIds.put(R.id.main_button, 27);
        sViewsWithIds.put(R.id.progress_bar_over_main_button, 28);
        sViewsWithIds.put(R.id.or_textView, 29);
        sViewsWithIds.put(R.id.additional_button_layout, 30);
        sViewsWithIds.put(R.id.additional_button, 31);
        sViewsWithIds.put(R.id.progress_bar_over_additional_button, 32);
        sViewsWithIds.put(R.id.complete_button_layout, 33);
        sViewsWithIds.put(R.id.import_button, 34);
        sViewsWithIds.put(R.id.delete_button, 35);
        sViewsWithIds.put(R.id.bundle_button_layout, 36);
        sViewsWithIds.put(R.id.imageView21, 37);
        sViewsWithIds.put(R.id.linearLayout4, 38);
        sViewsWithIds.put(R.id.imageView20, 39);
        sViewsWithIds.put(R.id.bundle_map_download_button_layout, 40);
        sViewsWithIds.put(R.id.bundle_map_download_button, 41);
        sViewsWithIds.put(R.id.map_dark_foreground, 42);
        sViewsWithIds.put(R.id.bundle_map_import_button, 43);
        sViewsWithIds.put(R.id.bundle_map_delete_button, 44);
        sViewsWithIds.put(R.id.imageView19, 45);
        sViewsWithIds.put(R.id.bundle_skin_download_button_layout, 46);
        sViewsWithIds.put(R.id.bundle_skin_download_button, 47);
        sViewsWithIds.put(R.id.skin_dark_foreground, 48);
        sViewsWithIds.put(R.id.bundle_skin_import_button, 49);
        sViewsWithIds.put(R.id.bundle_skin_delete_button, 50);
        sViewsWithIds.put(R.id.recovery_button, 51);
        sViewsWithIds.put(R.id.layout_native_ad, 52);
        sViewsWithIds.put(R.id.description_title_text_view, 53);
        sViewsWithIds.put(R.id.description_sub_text_view, 54);
    }
    /**
     * The layout root from slot 0, kept here because the parent class declares no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one array entry per slot, using sIncludes and sViewsWithIds to decide
        // where each view or include binding goes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private FragmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: ids 0 and 1, which onFieldChange routes to the two
        // loading-progress bindings. The casts must follow the parent constructor's parameter
        // order slot by slot.
        super(bindingComponent, root, 2
            , (com.draleza.project.view.DefaultPushButton) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (com.draleza.project.view.DefaultPushButton) bindings[44]
            , (com.draleza.project.view.DefaultPushButton) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (com.draleza.project.view.DefaultPushButton) bindings[43]
            , (com.draleza.project.view.DefaultPushButton) bindings[50]
            , (com.draleza.project.view.DefaultPushButton) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (com.draleza.project.view.DefaultPushButton) bindings[49]
            , (android.widget.LinearLayout) bindings[33]
            , (com.draleza.project.view.DefaultPushButton) bindings[35]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.smarteist.autoimageslider.SliderView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[37]
            , (com.draleza.project.view.DefaultPushButton) bindings[34]
            , (android.widget.LinearLayout) bindings[52]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[38]
            , (com.draleza.project.databinding.LayoutLoadingProgressBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.draleza.project.databinding.LayoutLoadingProgressBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.draleza.project.view.DefaultPushButton) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[42]
            , (bindings[4] != null) ? com.draleza.project.databinding.LayoutOffersViewBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[29]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.ProgressBar) bindings[28]
            , (com.draleza.project.view.DefaultPushButton) bindings[51]
            , (bindings[5] != null) ? com.draleza.project.databinding.LayoutRelatedViewBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            );
        // Registers the nested binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.loadingMapProgressLayout);
        // The marker tag only served to locate this view during mapBindings; clearing it frees the
        // view's tag for other code.
        this.loadingMapProgressRootLayout.setTag(null);
        setContainedBinding(this.loadingProgressInclude);
        this.loadingProgressLayout.setTag(null);
        this.mainLayout.setTag(null);
        // Slot 0 is always the root of the layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups from that view find this instance
        // instead of building another.
        setRootTag(root);
        // Schedules the first binding pass; without it, the nested bindings would not run until
        // something else requested a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class happens inside synchronized(this).
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        loadingProgressInclude.invalidateAll();
        loadingMapProgressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingProgressInclude.setLifecycleOwner(lifecycleOwner);
        loadingMapProgressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingMapProgressLayout((com.draleza.project.databinding.LayoutLoadingProgressBinding) object, fieldId);
            case 1 :
                return onChangeLoadingProgressInclude((com.draleza.project.databinding.LayoutLoadingProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingMapProgressLayout(com.draleza.project.databinding.LayoutLoadingProgressBinding LoadingMapProgressLayout, int fieldId) {
        // Only BR._all, a change to the nested binding as a whole, sets bit 0x1. A change to any
        // single field returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingProgressInclude(com.draleza.project.databinding.LayoutLoadingProgressBinding LoadingProgressInclude, int fieldId) {
        // Same rule as above, but setting bit 0x2 for loadingProgressInclude.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the nested bindings run means a change that arrives during the pass
            // sets its bit again and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        // loadingProgressInclude runs before loadingMapProgressLayout; executeBindingsOn handles
        // each nested binding independently.
        ViewDataBinding.executeBindingsOn(loadingProgressInclude);
        ViewDataBinding.executeBindingsOn(loadingMapProgressLayout);
    }
    /* flag mapping
        flag 0 (0x1L): LoadingMapProgressLayout
        flag 1 (0x2L): loadingProgressInclude
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
