/*
 * The static table gives seven id'd children slots 1 to 7, and mapBindings walks the
 * NestedScrollView root to fill an eight-slot array. The private constructor hands the cast views
 * to the abstract holder in its parameter order. With no variables, a rebind is only bookkeeping
 * on one dirty flag.
 */
package com.draleza.project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draleza.project.R;

/**
 * Concrete binding for fragment_home, with a NestedScrollView root and no variables.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot number is the index read back in the constructor. Changing one without updating
    // the matching cast would hand over the wrong view or throw ClassCastException.
    sViewsWithIds.put(R.id.main_linear_layout, 1);
    sViewsWithIds.put(R.id.main_title_layout, 2);
    sViewsWithIds.put(R.id.main_expand_image_view, 3);
    sViewsWithIds.put(R.id.main_category_recycler_view, 4);
    sViewsWithIds.put(R.id.other_title_layout, 5);
    sViewsWithIds.put(R.id.other_expand_image_view, 6);
    sViewsWithIds.put(R.id.other_category_recycler_view, 7);
  }
  // views
  @NonNull
  private final NestedScrollView mboundView0;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // An example of the reordering: mainCategoryRecyclerView is slot 4 yet the first argument,
    // while mainLinearLayout, slot 1, is the third.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[4]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[7]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[5]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 1 replaces the initial all-ones value, and hasPendingBindings stays true until
        // executeBindings zeroes it.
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
