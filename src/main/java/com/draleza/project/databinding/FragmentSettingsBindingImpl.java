/*
 * Wires fragment_settings into FragmentSettingsBinding. sViewsWithIds assigns each row a slot,
 * mapBindings fills a ten-entry array from the inflated tree, and the private constructor maps
 * slots onto the superclass parameters, whose order differs from the slot order. With no variables
 * or observed fields, the remaining methods only keep one dirty flag under this object's lock.
 */
package com.draleza.project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draleza.project.R;

/**
 * Concrete binding for fragment_settings, with a NestedScrollView root and no variables.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the rows' order in the layout: app theme 1, instructions 2, privacy policy 3,
    // user agreement 4, license 5, rate us 6, share app 7, support 8, restore 9.
    sViewsWithIds.put(R.id.layout_app_theme, 1);
    sViewsWithIds.put(R.id.layout_instructions, 2);
    sViewsWithIds.put(R.id.layout_privacy_policy, 3);
    sViewsWithIds.put(R.id.layout_user_agreement, 4);
    sViewsWithIds.put(R.id.layout_license, 5);
    sViewsWithIds.put(R.id.layout_rate_us, 6);
    sViewsWithIds.put(R.id.layout_share_app, 7);
    sViewsWithIds.put(R.id.layout_support, 8);
    sViewsWithIds.put(R.id.layout_restore, 9);
  }
  // views
  @NonNull
  private final NestedScrollView mboundView0;

  public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the scroll-view root at 0 plus nine rows.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are picked to match the superclass's field order, so the slots jump around. For
    // example, the third parameter, layoutLicense, takes slot 5, and the last,
    // layoutUserAgreement, takes slot 4. Every slot is a LinearLayout, so a wrong index compiles
    // but wires the wrong row.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[4]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // With the root tagged with this binding, a later bind on the same view returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero value means a rebind is pending, and executeBindings is the only place that
        // zeroes it.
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
    // No variables exist, so nothing is stored, and true comes back for any id.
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
        // There are no expressions to evaluate, so a rebind only resets the flag.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
