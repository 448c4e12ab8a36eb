/*
 * Implements the fragment_sub_category binding with a single walk of the tree, which fills a
 * four-slot array. Slot 0 holds the root RelativeLayout, and slots 1 to 3 hold the views whose ids
 * are recycler_view, no_file_text and progress_bar. The constructor hands those views to the
 * parent's fields. No variables or observable fields exist, so a rebind only toggles a dirty flag
 * guarded by synchronized blocks.
 */
package com.draleza.project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draleza.project.R;

public class FragmentSubCategoryBindingImpl extends FragmentSubCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 stays free for the root, so the three ids take slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.no_file_text, 2);
    sViewsWithIds.put(R.id.progress_bar, 3);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentSubCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: the root plus three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentSubCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered to match the parent's parameters: no_file_text from slot 2 goes
    // first, then progress_bar from slot 3, then recycler_view from slot 1.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ContentLoadingProgressBar) bindings[3]
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's layout marker tag, and setRootTag then stores this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the only work; hasPendingBindings then returns false until
        // invalidateAll is called again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
