/*
 * Implements the fragment_store binding by walking the inflated tree once and collecting the root
 * and the 29 views that have ids into an array. Each view's slot number comes from sViewsWithIds,
 * and the private constructor unpacks the array into the parent's fields. The layout declares no
 * variables or observable fields, so the rebind cycle only moves a dirty flag. invalidateAll sets
 * the flag and schedules a rebind, hasPendingBindings reads it, and executeBindings clears it
 * without touching any view. Every read and write of the flag is synchronized on the binding
 * itself.
 */
package com.draleza.project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draleza.project.R;

public class FragmentStoreBindingImpl extends FragmentStoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no <include> tags, so no nested bindings are built.
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
    // take slots 1 to 29.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.products_list, 1);
    sViewsWithIds.put(R.id.coins_for_ads_constraintLayout, 2);
    sViewsWithIds.put(R.id.image_coins_for_ads, 3);
    sViewsWithIds.put(R.id.text_coins_for_ads, 4);
    sViewsWithIds.put(R.id.button_coins_for_ads, 5);
    sViewsWithIds.put(R.id.button_watch_progress_bar, 6);
    sViewsWithIds.put(R.id.constraintLayout2, 7);
    sViewsWithIds.put(R.id.image_no_ads, 8);
    sViewsWithIds.put(R.id.text_no_ads, 9);
    sViewsWithIds.put(R.id.button_no_ads, 10);
    sViewsWithIds.put(R.id.constraintLayout3, 11);
    sViewsWithIds.put(R.id.image_100coins, 12);
    sViewsWithIds.put(R.id.text_100coins, 13);
    sViewsWithIds.put(R.id.button_100coins, 14);
    sViewsWithIds.put(R.id.constraintLayout4, 15);
    sViewsWithIds.put(R.id.image_500coins, 16);
    sViewsWithIds.put(R.id.text_500coins, 17);
    sViewsWithIds.put(R.id.button_500coins, 18);
    sViewsWithIds.put(R.id.constraintLayout5, 19);
    sViewsWithIds.put(R.id.image_1000coins, 20);
    sViewsWithIds.put(R.id.text_1000coins, 21);
    sViewsWithIds.put(R.id.button_1000coins, 22);
    sViewsWithIds.put(R.id.constraintLayout6, 23);
    sViewsWithIds.put(R.id.image_2000coins, 24);
    sViewsWithIds.put(R.id.text_2000coins, 25);
    sViewsWithIds.put(R.id.button_2000coins, 26);
    sViewsWithIds.put(R.id.image_5000coins, 27);
    sViewsWithIds.put(R.id.text_5000coins, 28);
    sViewsWithIds.put(R.id.button_5000coins, 29);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 30 is the array size: the root in slot 0 plus the 29 mapped ids. A slot number at or above
    // this count would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private FragmentStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are unpacked by id, not by position. For example, R.id.button_1000coins was mapped to
    // 22, so bindings[22] fills the first Button parameter, button1000coins. The leading 0 is the
    // observable field count.
    super(bindingComponent, root, 0
        , (Button) bindings[22]
        , (Button) bindings[14]
        , (Button) bindings[26]
        , (Button) bindings[29]
        , (Button) bindings[18]
        , (Button) bindings[5]
        , (Button) bindings[10]
        , (ProgressBar) bindings[6]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[7]
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[15]
        , (ConstraintLayout) bindings[19]
        , (ConstraintLayout) bindings[23]
        , (ImageView) bindings[20]
        , (ImageView) bindings[12]
        , (ImageView) bindings[24]
        , (ImageView) bindings[27]
        , (ImageView) bindings[16]
        , (ImageView) bindings[3]
        , (ImageView) bindings[8]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[21]
        , (TextView) bindings[13]
        , (TextView) bindings[25]
        , (TextView) bindings[28]
        , (TextView) bindings[17]
        , (TextView) bindings[4]
        , (TextView) bindings[9]
        );
    // Slot 0 holds the root ConstraintLayout itself; the cast fails if the layout's root becomes
    // another type.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag the layout put on the root to mark it for binding, so the tag does not stay
    // on the view.
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on root, so that DataBindingUtil.getBinding(root) can later
    // return it.
    setRootTag(root);
    // Sets the dirty flag so that a first rebind is scheduled right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, because there are no variables whose changes need their own bits.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until executeBindings clears the flag, and true again after
      // each invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  // This layout has no observable fields.
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the base class that no rebind is needed.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions write into views, so executing only clears the flag.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
