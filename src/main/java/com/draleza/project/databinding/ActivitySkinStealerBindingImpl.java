/*
 * Binds the skin stealer screen's views to the parent's seven fields. It also keeps the app bar
 * layout and an optional included toolbar binding. The constructor builds a 9-slot array, casts
 * slots into the parent, clears the lookup tags, and marks the binding dirty. One dirty-flag word
 * under the instance lock is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, which sets no view values.
 */
package com.draleza.project.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draleza.project.R;

public class ActivitySkinStealerBindingImpl extends ActivitySkinStealerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 8 are resolved by id. Slots 0 to 2 are read below as the root relative
        // layout, the app bar layout and the included toolbar.
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.lnrr, 4);
        sViewsWithIds.put(R.id.surface_view, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.download_button, 7);
        sViewsWithIds.put(R.id.banner_view, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @Nullable
    private final com.draleza.project.databinding.LayoutToolbarBinding mboundView11;

    public ActivitySkinStealerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 must exceed the highest slot index used, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySkinStealerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.appodeal.ads.BannerView) bindings[8]
            , (com.draleza.project.view.DefaultPushButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.draleza.project.core.skinsRender.SkinGLSurfaceView) bindings[5]
            );
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // When slot 2 is empty, the included toolbar binding stays null instead of being bound.
        this.mboundView11 = bindings[2] != null ? com.draleza.project.databinding.LayoutToolbarBinding.bind((android.view.View) bindings[2]) : null;
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // This comes after all assignments, and it replaces the all-ones initial flag value with
        // 1.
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
            // Clearing the flag is the whole pass. hasPendingBindings stays false afterwards until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
