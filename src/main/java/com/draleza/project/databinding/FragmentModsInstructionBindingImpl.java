/*
 * Finds every view of fragment_mods_instruction once and passes them to the abstract parent as
 * typed fields. The sViewsWithIds table gives each view that has an id its own slot in the array
 * that mapBindings fills from the root. Slot 0 is the root NestedScrollView. The private
 * constructor casts each slot to the type of the field it fills. The layout has no variables and
 * no observed fields, so the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.draleza.project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draleza.project.R;

/**
 * Concrete binding for fragment_mods_instruction, with a NestedScrollView root and no variables.
 */
public class FragmentModsInstructionBindingImpl extends FragmentModsInstructionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the indices the private constructor reads. For example,
    // R.id.cardView1 maps to 2, so bindings[2] is cast to CardView and becomes cardView1.
    sViewsWithIds.put(R.id.root_layout, 1);
    sViewsWithIds.put(R.id.cardView1, 2);
    sViewsWithIds.put(R.id.imageView, 3);
    sViewsWithIds.put(R.id.cardView2, 4);
    sViewsWithIds.put(R.id.imageView2, 5);
    sViewsWithIds.put(R.id.cardView3, 6);
    sViewsWithIds.put(R.id.imageView3, 7);
    sViewsWithIds.put(R.id.cardView4, 8);
    sViewsWithIds.put(R.id.imageView4, 9);
    sViewsWithIds.put(R.id.cardView5, 10);
    sViewsWithIds.put(R.id.imageView5, 11);
  }
  // views
  @NonNull
  private final NestedScrollView mboundView0;

  public FragmentModsInstructionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 12: slot 0 for the root plus slots 1 to 11 from the table. A table entry
    // above 11 would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentModsInstructionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[2]
        , (CardView) bindings[4]
        , (CardView) bindings[6]
        , (CardView) bindings[8]
        , (CardView) bindings[10]
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , (ImageView) bindings[7]
        , (ImageView) bindings[9]
        , (ImageView) bindings[11]
        , (ConstraintLayout) bindings[1]
        );
    // The root view has no id in the table, so mapBindings puts it in slot 0.
    this.mboundView0 = (NestedScrollView) bindings[0];
    // The tag on the root is cleared first. setRootTag then records this binding on the root view,
    // so a later bind on that view returns this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The binding starts with a rebind pending, so the first frame runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only dirty bit this class uses. Any nonzero value makes hasPendingBindings
        // return true until executeBindings clears it.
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
    boolean variableSet = true;
      // There is no variable to store. The method returns true for any variableId and keeps
      // nothing.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the parent is 0, so no observable is registered and no
    // change can mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to apply to views, so clearing the flag is the whole bind step.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
