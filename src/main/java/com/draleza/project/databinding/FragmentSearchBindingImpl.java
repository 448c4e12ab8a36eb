/*
 * Binds the fragment_search layout to typed view fields. The public constructor has mapBindings
 * walk the inflated tree once and fill a four-slot array laid out by sViewsWithIds. The private
 * constructor then casts those slots into the superclass fields and marks the binding dirty. There
 * are no variables or observed fields, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear one flag while holding this object's lock.
 */
package com.draleza.project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draleza.project.R;

/**
 * Concrete binding for fragment_search, with a RelativeLayout root and no variables.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array, and slot 0 is kept for the root, so
    // recycler_view lands at 1, no_file_text at 2 and progress_bar at 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.no_file_text, 2);
    sViewsWithIds.put(R.id.progress_bar, 3);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 is the root plus the three id'd views. mapBindings fills every slot from the
    // view tree before the private constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in the order the superclass constructor takes its views, not in slot order,
    // so the TextView from slot 2 comes first and the RecyclerView from slot 1 last. The 0 tells
    // ViewDataBinding that no observable fields are tracked.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ProgressBar) bindings[3]
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tagging the root with this binding lets a later bind on the same view return this instance
    // instead of mapping the tree again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending, so setting the single bit is enough to make
        // hasPendingBindings return true until executeBindings runs.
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
    // With no layout variables, nothing is stored, and the result is true whatever id or value is
    // passed.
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
        // No expressions exist, so a rebind has no view work to do and only clears the flag.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
