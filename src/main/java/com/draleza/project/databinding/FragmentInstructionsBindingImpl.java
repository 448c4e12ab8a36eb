/*
 * Wires twelve LinearLayout sections of the instructions screen into the parent binding and runs a
 * binding pass that does no work. The constructor has mapBindings walk the inflated tree into a
 * 13-slot array and hands those slots to the parent constructor. Slot 0 is the NestedScrollView
 * root, and slots 1 to 12 are the views listed in sViewsWithIds. invalidateAll, requestRebind and
 * executeBindings share mDirtyFlags under the object's lock: a set bit means a rebind is pending,
 * and executeBindings only clears it because the layout declares no variables or observables.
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
 * Concrete binding for fragment_instructions, with a NestedScrollView root and no variables.
 */
public class FragmentInstructionsBindingImpl extends FragmentInstructionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array filled by mapBindings; for example layout_about
    // sits at slot 12, the highest one, so the array must hold 13 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_mobs_instr, 1);
    sViewsWithIds.put(R.id.layout_textures_instr, 2);
    sViewsWithIds.put(R.id.layout_maps_instr, 3);
    sViewsWithIds.put(R.id.layout_skins_instr, 4);
    sViewsWithIds.put(R.id.layout_building_instruction, 5);
    sViewsWithIds.put(R.id.layout_packs_instr, 6);
    sViewsWithIds.put(R.id.layout_seeds_instr, 7);
    sViewsWithIds.put(R.id.layout_servers_instr, 8);
    sViewsWithIds.put(R.id.layout_pixel_art_instr, 9);
    sViewsWithIds.put(R.id.layout_bundles_instr, 10);
    sViewsWithIds.put(R.id.layout_skin_stealer_instr, 11);
    sViewsWithIds.put(R.id.layout_about, 12);
  }
  // views
  @NonNull
  private final NestedScrollView mboundView0;

  public FragmentInstructionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentInstructionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go out in the parent constructor's parameter order, which is alphabetical by id name
    // rather than by slot number: layout_about (slot 12) comes first and layout_textures_instr
    // (slot 2) comes last.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[2]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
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
