/*
 * Connects the views of fragment_textures_instr to the typed fields of
 * FragmentTexturesInstrBinding. mapBindings fills a 14-slot array from the inflated root, and the
 * private constructor casts the slots into the base fields. invalidateAll then queues a single
 * bind pass, which only resets the dirty flag because the layout binds no data.
 */
package com.draleza.project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draleza.project.R;

/**
 * Concrete binding for fragment_textures_instr, with a NestedScrollView root and no variables.
 */
public class FragmentTexturesInstrBindingImpl extends FragmentTexturesInstrBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets a slot: root_layout takes 1, then a text, a card and an image per step, from
    // textView9 at 2 up to imageView4 at 13. Slot 0 stays for the root.
    sViewsWithIds.put(R.id.root_layout, 1);
    sViewsWithIds.put(R.id.textView9, 2);
    sViewsWithIds.put(R.id.cardView1, 3);
    sViewsWithIds.put(R.id.imageView, 4);
    sViewsWithIds.put(R.id.textView10, 5);
    sViewsWithIds.put(R.id.cardView2, 6);
    sViewsWithIds.put(R.id.imageView2, 7);
    sViewsWithIds.put(R.id.textView11, 8);
    sViewsWithIds.put(R.id.cardView3, 9);
    sViewsWithIds.put(R.id.imageView3, 10);
    sViewsWithIds.put(R.id.textView12, 11);
    sViewsWithIds.put(R.id.cardView4, 12);
    sViewsWithIds.put(R.id.imageView4, 13);
  }
  // views
  @NonNull
  private final NestedScrollView mboundView0;

  public FragmentTexturesInstrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentTexturesInstrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order rather than the slot order: textView9, in slot
    // 2, is passed last, after textView10 to textView12.
    super(bindingComponent, root, 0
        , (CardView) bindings[3]
        , (CardView) bindings[6]
        , (CardView) bindings[9]
        , (CardView) bindings[12]
        , (ImageView) bindings[4]
        , (ImageView) bindings[7]
        , (ImageView) bindings[10]
        , (ImageView) bindings[13]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[11]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    // Removing the root's tag and then tagging it with this binding through setRootTag ties the
    // view to this object.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resets the flags to the single pending bit and asks the library to schedule
        // executeBindings.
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so no field change can cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
