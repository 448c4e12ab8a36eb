package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draleza.project.R;

/**
 * Typed view holder for R.layout.fragment_instructions, with layoutAbout, layoutBuildingInstruction, layoutBundlesInstr, layoutMapsInstr, layoutMobsInstr, layoutPacksInstr, layoutPixelArtInstr, layoutSeedsInstr, layoutServersInstr, layoutSkinStealerInstr, layoutSkinsInstr, layoutTexturesInstr fixed at construction.
 */
public abstract class FragmentInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAbout;

  @NonNull
  public final LinearLayout layoutBuildingInstruction;

  @NonNull
  public final LinearLayout layoutBundlesInstr;

  @NonNull
  public final LinearLayout layoutMapsInstr;

  @NonNull
  public final LinearLayout layoutMobsInstr;

  @NonNull
  public final LinearLayout layoutPacksInstr;

  @NonNull
  public final LinearLayout layoutPixelArtInstr;

  @NonNull
  public final LinearLayout layoutSeedsInstr;

  @NonNull
  public final LinearLayout layoutServersInstr;

  @NonNull
  public final LinearLayout layoutSkinStealerInstr;

  @NonNull
  public final LinearLayout layoutSkinsInstr;

  @NonNull
  public final LinearLayout layoutTexturesInstr;

  protected FragmentInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutAbout, LinearLayout layoutBuildingInstruction, LinearLayout layoutBundlesInstr, LinearLayout layoutMapsInstr, LinearLayout layoutMobsInstr, LinearLayout layoutPacksInstr, LinearLayout layoutPixelArtInstr, LinearLayout layoutSeedsInstr, LinearLayout layoutServersInstr, LinearLayout layoutSkinStealerInstr, LinearLayout layoutSkinsInstr, LinearLayout layoutTexturesInstr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAbout = layoutAbout;
    this.layoutBuildingInstruction = layoutBuildingInstruction;
    this.layoutBundlesInstr = layoutBundlesInstr;
    this.layoutMapsInstr = layoutMapsInstr;
    this.layoutMobsInstr = layoutMobsInstr;
    this.layoutPacksInstr = layoutPacksInstr;
    this.layoutPixelArtInstr = layoutPixelArtInstr;
    this.layoutSeedsInstr = layoutSeedsInstr;
    this.layoutServersInstr = layoutServersInstr;
    this.layoutSkinStealerInstr = layoutSkinStealerInstr;
    this.layoutSkinsInstr = layoutSkinsInstr;
    this.layoutTexturesInstr = layoutTexturesInstr;
  }

  @NonNull
  public static FragmentInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstructionsBinding>inflateInternal(inflater, R.layout.fragment_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstructionsBinding>inflateInternal(inflater, R.layout.fragment_instructions, null, false, component);
  }

  public static FragmentInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstructionsBinding)bind(component, view, R.layout.fragment_instructions);
  }
}
