/*
 * Wraps layout_layout_navigation_module_fragment_host as a binding with no child fields: the
 * binding holds only the root view. inflate inflates the layout, adds the root to the parent only
 * when asked and then calls bind. Because there are no required children, bind only rejects a null
 * root and accepts a root of any View type without a cast.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draleza.project.R;

public final class LayoutNavigationModuleFragmentHostBinding implements ViewBinding {
  /**
   * Typed as plain View because nothing in the binding needs a particular root class.
   */
  @NonNull
  private final View rootView;

  private LayoutNavigationModuleFragmentHostBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationModuleFragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationModuleFragmentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout root, not the parent, is returned and wrapped.
    View root = inflater.inflate(R.layout.layout_navigation_module_fragment_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationModuleFragmentHostBinding bind(@NonNull View rootView) {
    // The only check bind makes, since no child ids must be present.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNavigationModuleFragmentHostBinding(rootView);
  }
}
