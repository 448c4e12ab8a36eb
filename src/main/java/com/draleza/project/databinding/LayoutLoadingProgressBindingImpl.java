/*
 * Concrete binding for layout_loading_progress. Its public constructor lets
 * ViewDataBinding.mapBindings collect the root and three id-tagged views into a four-slot array,
 * then passes those slots to the parent constructor as typed fields. Rebind state is one
 * dirty-flag word guarded by synchronized(this): invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it. The layout declares no variables or observable fields, so a
 * rebind does no view updates.
 */
package com.draleza.project.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draleza.project.R;

public class LayoutLoadingProgressBindingImpl extends LayoutLoadingProgressBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: downloading_text_view goes to slot
        // 1, percent_text_view to slot 2 and progress_bar to slot 3; slot 0 is the root, which the
        // constructor reads as the layout field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.downloading_text_view, 1);
        sViewsWithIds.put(R.id.percent_text_view, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    public LayoutLoadingProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 must match the slot count above: slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutLoadingProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.layout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so a new binding starts with a pending
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because the layout has no variables whose changes need
                // separate flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any flag is set, including before the first executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind, so executing only marks the bindings as up to date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer runs after super() and before the constructor body, so the all-ones value
     * lasts only until invalidateAll sets it to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
