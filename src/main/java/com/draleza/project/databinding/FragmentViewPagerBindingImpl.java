/*
 * Builds a FragmentViewPagerBinding over fragment_view_pager's FrameLayout root. mapBindings
 * collects the root and four views with ids into a 5-slot array, and the private constructor casts
 * them into the base fields. invalidateAll then queues a bind pass that does nothing beyond
 * clearing the dirty flag.
 */
package com.draleza.project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.draleza.project.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Concrete binding for fragment_view_pager, with a FrameLayout root and no variables.
 */
public class FragmentViewPagerBindingImpl extends FragmentViewPagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 4 hold the recycler, tab layout, pager and progress bar; slot 0 is the root, so
    // mapBindings gets a size of 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.module_recycler_view, 1);
    sViewsWithIds.put(R.id.tab_layout_module, 2);
    sViewsWithIds.put(R.id.view_pager_module_category, 3);
    sViewsWithIds.put(R.id.fragment_page_progress_bar, 4);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public FragmentViewPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The progress bar in slot 4 goes first because the base constructor takes the views in its
    // own order.
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[4]
        , (RecyclerView) bindings[1]
        , (TabLayout) bindings[2]
        , (ViewPager2) bindings[3]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Leaves one pending bit, which hasPendingBindings reports until executeBindings clears
        // it.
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
    // Returns true for any id without storing a value.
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
