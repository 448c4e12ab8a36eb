/*
 * Wraps the dialog_builder_local_worlds layout by holding its root LinearLayout and ten descendant
 * views as final fields. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so an instance exists only once every view has been found under one root.
 * When an id is absent, bind stops at the first one in its fixed order and throws a
 * NullPointerException naming that resource, rather than returning a half-filled object.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleza.project.R;

public final class DialogBuilderLocalWorldsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flatWorldIcon;

  @NonNull
  public final LinearLayout flatWorldLayout;

  @NonNull
  public final TextView flatWorldName;

  @NonNull
  public final RecyclerView importedRecyclerView;

  @NonNull
  public final TextView importedTitle;

  @NonNull
  public final LinearLayout infiniteWorld;

  @NonNull
  public final ImageView infiniteWorldIcon;

  @NonNull
  public final TextView infiniteWorldName;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textView14;

  /**
   * Reached only from bind after every lookup has succeeded, so none of these arguments is null
   * here.
   */
  private DialogBuilderLocalWorldsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView flatWorldIcon, @NonNull LinearLayout flatWorldLayout,
      @NonNull TextView flatWorldName, @NonNull RecyclerView importedRecyclerView,
      @NonNull TextView importedTitle, @NonNull LinearLayout infiniteWorld,
      @NonNull ImageView infiniteWorldIcon, @NonNull TextView infiniteWorldName,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView textView14) {
    this.rootView = rootView;
    this.flatWorldIcon = flatWorldIcon;
    this.flatWorldLayout = flatWorldLayout;
    this.flatWorldName = flatWorldName;
    this.importedRecyclerView = importedRecyclerView;
    this.importedTitle = importedTitle;
    this.infiniteWorld = infiniteWorld;
    this.infiniteWorldIcon = infiniteWorldIcon;
    this.infiniteWorldName = infiniteWorldName;
    this.nestedScrollView = nestedScrollView;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not worked out against any
   * container.
   */
  @NonNull
  public static DialogBuilderLocalWorldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, and the root is then added by hand, so the method
   * can return the binding for the inflated root itself. A non-null parent still supplies layout
   * params during inflation. When attachToParent is true, parent must be non-null because addView
   * is called on it.
   */
  @NonNull
  public static DialogBuilderLocalWorldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_builder_local_worlds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuilderLocalWorldsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. At that point id
    // still holds the id that was not found, and the code after the block turns it into the error
    // message.
    missingId: {
      // Lookups run in this order and stop at the first miss. If both flat_world_icon and
      // imported_title were absent, only flat_world_icon would be reported.
      id = R.id.flat_world_icon;
      ImageView flatWorldIcon = ViewBindings.findChildViewById(rootView, id);
      if (flatWorldIcon == null) {
        break missingId;
      }

      id = R.id.flat_world_layout;
      LinearLayout flatWorldLayout = ViewBindings.findChildViewById(rootView, id);
      if (flatWorldLayout == null) {
        break missingId;
      }

      id = R.id.flat_world_name;
      TextView flatWorldName = ViewBindings.findChildViewById(rootView, id);
      if (flatWorldName == null) {
        break missingId;
      }

      id = R.id.imported_recycler_view;
      RecyclerView importedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (importedRecyclerView == null) {
        break missingId;
      }

      id = R.id.imported_title;
      TextView importedTitle = ViewBindings.findChildViewById(rootView, id);
      if (importedTitle == null) {
        break missingId;
      }

      id = R.id.infinite_world;
      LinearLayout infiniteWorld = ViewBindings.findChildViewById(rootView, id);
      if (infiniteWorld == null) {
        break missingId;
      }

      id = R.id.infinite_world_icon;
      ImageView infiniteWorldIcon = ViewBindings.findChildViewById(rootView, id);
      if (infiniteWorldIcon == null) {
        break missingId;
      }

      id = R.id.infinite_world_name;
      TextView infiniteWorldName = ViewBindings.findChildViewById(rootView, id);
      if (infiniteWorldName == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, even when
      // all ten children were found.
      return new DialogBuilderLocalWorldsBinding((LinearLayout) rootView, flatWorldIcon,
          flatWorldLayout, flatWorldName, importedRecyclerView, importedTitle, infiniteWorld,
          infiniteWorldIcon, infiniteWorldName, nestedScrollView, textView14);
    }
    // getResourceName gives the qualified package:type/entry name of the missing id. The local
    // variable may share the label's name because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
