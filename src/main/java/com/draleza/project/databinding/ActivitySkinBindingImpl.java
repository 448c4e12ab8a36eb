/*
 * Binds the skin screen's 23 views to the parent's fields. The constructor fills a 23-slot array
 * by id and by the root slot, casts each slot into the parent's constructor, and clears the root's
 * tag. It then marks the binding dirty. State is one dirty-flag word under the instance lock:
 * invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it without
 * touching any view.
 */
package com.draleza.project.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draleza.project.R;

public class ActivitySkinBindingImpl extends ActivitySkinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 through 22. Slot 0 is not listed because it is the root, which the
        // constructor casts to the relative layout.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.lnrr, 2);
        sViewsWithIds.put(R.id.surface_view, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.next_image, 5);
        sViewsWithIds.put(R.id.previous_image, 6);
        sViewsWithIds.put(R.id.next_button, 7);
        sViewsWithIds.put(R.id.previous_button, 8);
        sViewsWithIds.put(R.id.like_button, 9);
        sViewsWithIds.put(R.id.imageView15, 10);
        sViewsWithIds.put(R.id.downloaded_text, 11);
        sViewsWithIds.put(R.id.imageView16, 12);
        sViewsWithIds.put(R.id.liked_text, 13);
        sViewsWithIds.put(R.id.progress_bar_over_main_button, 14);
        sViewsWithIds.put(R.id.progress_bar_over_additional_button, 15);
        sViewsWithIds.put(R.id.complete_button_layout, 16);
        sViewsWithIds.put(R.id.main_button, 17);
        sViewsWithIds.put(R.id.or_textView, 18);
        sViewsWithIds.put(R.id.additional_button, 19);
        sViewsWithIds.put(R.id.import_button, 20);
        sViewsWithIds.put(R.id.delete_button, 21);
        sViewsWithIds.put(R.id.banner_view, 22);
    }

    public ActivitySkinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 covers slot indices 0 to 22, one slot for each view field in the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySkinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example,
        // additionalButton is read from slot 19, bannerView from slot 22, and the root
        // relativeLayout from slot 0.
        super(bindingComponent, root, 0
            , (com.draleza.project.view.DefaultPushButton) bindings[19]
            , (com.appodeal.ads.BannerView) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (com.draleza.project.view.DefaultPushButton) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.draleza.project.view.DefaultPushButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.draleza.project.view.DefaultPushButton) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.draleza.project.core.skinsRender.SkinGLSurfaceView) bindings[3]
            );
        // relativeLayout is slot 0, the root. Its tag is cleared after lookup, and setRootTag then
        // attaches this binding to the root view.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // This is called last, once every field is assigned, and it replaces the initial all-ones
        // flag value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending. The value 1 is enough because no individual
                // fields are tracked.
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
        // No variable is stored. The method reports success for any id and any value, including
        // null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change ever triggers a rebind. This matches the zero
        // local field count passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset here. After this, hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
