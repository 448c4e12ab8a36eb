/*
 * Turns an inflated activity_item_builder view tree into the typed fields of its base class and
 * keeps the included loading-progress binding in step with it. The static tables tell mapBindings
 * which slot of a 15-element array each view lands in. The private constructor then casts or wraps
 * those slots and hands them to the base constructor. Change tracking runs through mDirtyFlags
 * under a lock on this object: onFieldChange sets bits, invalidateAll resets them, and
 * executeBindings clears them and runs only the nested binding's pending work.
 */
package com.draleza.project.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draleza.project.R;

public class ActivityItemBuilderBindingImpl extends ActivityItemBuilderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner LinearLayout, contains the layout_loading_progress include, whose
        // binding goes to slot 5; 15 matches the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading_progress"},
            new int[] {5},
            new int[] { R.layout.layout_loading_progress});
        // Views found by resource id go to fixed slots that the constructor reads back by the same
        // numbers; for example, R.id.main_button lands in slot 7 and is cast to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.offers_view_layout, 3);
        sViewsWithIds.put(R.id.related_view_layout, 4);
        sViewsWithIds.put(R.id.image_view, 6);
        sViewsWithIds.put(R.id.main_button, 7);
        sViewsWithIds.put(R.id.complete_button_layout, 8);
        sViewsWithIds.put(R.id.delete_button, 9);
        sViewsWithIds.put(R.id.import_button, 10);
        sViewsWithIds.put(R.id.recovery_button, 11);
        sViewsWithIds.put(R.id.layout_native_ad, 12);
        sViewsWithIds.put(R.id.description_title_text_view, 13);
        sViewsWithIds.put(R.id.description_sub_text_view, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // included layout variables
    @Nullable
    private final com.draleza.project.databinding.LayoutAppbarBinding mboundView0;

    public ActivityItemBuilderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 15 slots. Slots left empty stay null, and the
        // constructor checks for null before wrapping the nested layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityItemBuilderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, loadingProgressLayout, which has local field id 0,
        // matching the case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (com.draleza.project.view.DefaultPushButton) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (com.draleza.project.view.DefaultPushButton) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.draleza.project.databinding.LayoutLoadingProgressBinding) bindings[5]
            , (android.widget.Button) bindings[7]
            , (bindings[3] != null) ? com.draleza.project.databinding.LayoutOffersViewBinding.bind((android.view.View) bindings[3]) : null
            , (com.draleza.project.view.DefaultPushButton) bindings[11]
            , (bindings[4] != null) ? com.draleza.project.databinding.LayoutRelatedViewBinding.bind((android.view.View) bindings[4]) : null
            );
        // Registers the nested binding as a child, so its changes and rebind requests flow through
        // this binding.
        setContainedBinding(this.loadingProgressLayout);
        this.mboundView0 = (bindings[2] != null) ? com.draleza.project.databinding.LayoutAppbarBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every dirty bit. It replaces that all-ones
        // value with 0x2 so that the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any bit set earlier is dropped and exactly 0x2 remains
                // until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        loadingProgressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, so callers see true even when this
        // binding's own flags are 0.
        if (loadingProgressLayout.hasPendingBindings()) {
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
        // Forwarded so that the nested binding observes the same owner as this one.
        loadingProgressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingProgressLayout((com.draleza.project.databinding.LayoutLoadingProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingProgressLayout(com.draleza.project.databinding.LayoutLoadingProgressBinding LoadingProgressLayout, int fieldId) {
        // field id 0 stands for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the loading-progress layout; returning true tells the base
                    // class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested pass runs, so a change that arrives during that
            // pass sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingProgressLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingProgressLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
