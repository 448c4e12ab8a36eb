/*
 * Builds FragmentSkinBinding from an inflated fragment_skin tree. sViewsWithIds gives each of
 * twenty-two ids a slot, mapBindings fills a twenty-three-entry array, and the private constructor
 * picks slots out of order to match the superclass parameters before tagging the root and marking
 * itself dirty. The layout has no variables or observed fields, so invalidateAll, executeBindings
 * and hasPendingBindings only set, clear and test a single flag under this object's lock.
 */
package com.draleza.project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appodeal.ads.BannerView;
import com.draleza.project.R;
import com.draleza.project.core.skinsRender.SkinGLSurfaceView;
import com.draleza.project.view.DefaultPushButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Concrete binding for fragment_skin, with a RelativeLayout root and no variables.
 */
public class FragmentSkinBindingImpl extends FragmentSkinBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the views' order in the layout, starting at 1 with layout, then lnrr at 2,
    // surface_view at 3, and so on through banner_view at 22; slot 0 stays for the root.
    sViewsWithIds.put(R.id.layout, 1);
    sViewsWithIds.put(R.id.lnrr, 2);
    sViewsWithIds.put(R.id.surface_view, 3);
    sViewsWithIds.put(R.id.progress, 4);
    sViewsWithIds.put(R.id.previous_button, 5);
    sViewsWithIds.put(R.id.previous_image, 6);
    sViewsWithIds.put(R.id.next_button, 7);
    sViewsWithIds.put(R.id.next_image, 8);
    sViewsWithIds.put(R.id.like_button, 9);
    sViewsWithIds.put(R.id.imageView15, 10);
    sViewsWithIds.put(R.id.downloaded_text, 11);
    sViewsWithIds.put(R.id.imageView16, 12);
    sViewsWithIds.put(R.id.liked_text, 13);
    sViewsWithIds.put(R.id.main_button, 14);
    sViewsWithIds.put(R.id.progress_bar_over_main_button, 15);
    sViewsWithIds.put(R.id.or_textView, 16);
    sViewsWithIds.put(R.id.additional_button, 17);
    sViewsWithIds.put(R.id.progress_bar_over_additional_button, 18);
    sViewsWithIds.put(R.id.complete_button_layout, 19);
    sViewsWithIds.put(R.id.import_button, 20);
    sViewsWithIds.put(R.id.delete_button, 21);
    sViewsWithIds.put(R.id.banner_view, 22);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentSkinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 slots: the RelativeLayout root at 0 plus twenty-two id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private FragmentSkinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, so slots are taken out of sequence. The
    // first, additionalButton, reads slot 17, and the last, surfaceView, reads slot 3.
    // progressBarOverAdditionalButton (18) and progressBarOverMainButton (15) are adjacent, and
    // swapping them would compile yet bind each bar to the other button's position.
    super(bindingComponent, root, 0
        , (DefaultPushButton) bindings[17]
        , (BannerView) bindings[22]
        , (LinearLayout) bindings[19]
        , (DefaultPushButton) bindings[21]
        , (TextView) bindings[11]
        , (ImageView) bindings[10]
        , (ImageView) bindings[12]
        , (DefaultPushButton) bindings[20]
        , (ConstraintLayout) bindings[1]
        , (FloatingActionButton) bindings[9]
        , (TextView) bindings[13]
        , (RelativeLayout) bindings[2]
        , (DefaultPushButton) bindings[14]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (TextView) bindings[16]
        , (ImageButton) bindings[5]
        , (ImageButton) bindings[6]
        , (ProgressBar) bindings[4]
        , (ProgressBar) bindings[18]
        , (ProgressBar) bindings[15]
        , (SkinGLSurfaceView) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tagging the root with this binding lets a later bind on the same view return this instance
    // instead of mapping twenty-three slots again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is set inside the lock before the rebind is requested, so hasPendingBindings
        // reports true until executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No layout variables exist, so the value is dropped and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, nothing is observed, so no change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No binding expressions exist, so the rebind performs no view updates and only resets the
        // flag.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
