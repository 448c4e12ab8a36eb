/*
 * Concrete binding for the guide-search layout. mapBindings walks the root into a six-slot array.
 * The constructor hands slots 0, 3, 4 and 5 to the parent's fields, keeps a CoordinatorLayout and
 * the wrapped app-bar layout privately, clears the tags on its views, links itself to the root and
 * marks itself dirty. executeBindings only resets the dirty flag, because there are no variables
 * to apply.
 */
package com.draleza.project.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draleza.project.R;

public class ActivityGuideSearchBindingImpl extends ActivityGuideSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 come from these view ids, and slots 0 to 2 are not listed here. The ids mix
        // camelCase and underscore forms, and each must match the layout's id exactly.
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.no_file_text, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @Nullable
    private final com.draleza.project.databinding.LayoutAppbarBinding mboundView11;

    public ActivityGuideSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is one more than the highest slot used, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGuideSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Slot 1 is cast to CoordinatorLayout, so the view in that slot must be one.
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 is the root of the included app-bar layout; when it is absent, the field stays
        // null.
        this.mboundView11 = bindings[2] != null ? com.draleza.project.databinding.LayoutAppbarBinding.bind((android.view.View) bindings[2]) : null;
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so the first rebind runs and clears the pending state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; since only bit 0 is used, this is true from
            // invalidateAll until executeBindings clears it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
