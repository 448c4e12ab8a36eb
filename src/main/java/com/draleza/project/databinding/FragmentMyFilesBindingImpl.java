/*
 * Finds every view of fragment_my_files once and passes them to the abstract parent as typed
 * fields. The sViewsWithIds table gives each view that has an id its own slot in the array that
 * mapBindings fills. Slot 0 is the root ConstraintLayout. The private constructor casts each slot,
 * in the parent's argument order, to the type that parent field expects. The layout has no
 * variables and no observed fields, so the dirty flag only tracks whether a rebind is pending.
 */
package com.draleza.project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.draleza.project.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Concrete binding for fragment_my_files, with a ConstraintLayout root and no variables.
 */
public class FragmentMyFilesBindingImpl extends FragmentMyFilesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the indices the private constructor reads. For example,
    // R.id.unlocked_count maps to 3, and bindings[3] is cast to TextView and becomes
    // unlockedCount.
    sViewsWithIds.put(R.id.layout_categories, 1);
    sViewsWithIds.put(R.id.unlocked_layout, 2);
    sViewsWithIds.put(R.id.unlocked_count, 3);
    sViewsWithIds.put(R.id.unlocked_circle, 4);
    sViewsWithIds.put(R.id.liked_layout, 5);
    sViewsWithIds.put(R.id.liked_count, 6);
    sViewsWithIds.put(R.id.liked_circle, 7);
    sViewsWithIds.put(R.id.imported_layout, 8);
    sViewsWithIds.put(R.id.imported_count, 9);
    sViewsWithIds.put(R.id.imported_circle, 10);
    sViewsWithIds.put(R.id.tab_layout, 11);
    sViewsWithIds.put(R.id.view_pager, 12);
    sViewsWithIds.put(R.id.no_file_text, 13);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentMyFilesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 14: slot 0 for the root plus slots 1 to 13 from the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentMyFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in the parent's argument order, not in slot order. For example, bindings[10]
    // comes first because importedCircle is the first view argument.
    super(bindingComponent, root, 0
        , (View) bindings[10]
        , (TextView) bindings[9]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[1]
        , (View) bindings[7]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[13]
        , (TabLayout) bindings[11]
        , (View) bindings[4]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[2]
        , (ViewPager2) bindings[12]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The tag on the root is cleared. setRootTag then records this binding on the root view, so a
    // later bind on that view returns this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The binding starts with one rebind pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the single dirty bit. hasPendingBindings reports it until executeBindings runs.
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
    // There is no variable to hold. The method returns true for any id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, because the local field count is 0. No field change can request a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to apply, so clearing the flag is all the binding pass does.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
