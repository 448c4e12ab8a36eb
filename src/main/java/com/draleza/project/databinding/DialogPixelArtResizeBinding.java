/*
 * Wraps the resize dialog's layout. inflate builds the view tree from
 * R.layout.dialog_pixel_art_resize and passes it to bind, which looks up the height field, the
 * keep-ratio check box, the OK button, the title and the width field. bind then stores all five in
 * final fields of a new instance. Callers reach the views through those fields and the root
 * through getRoot. If any view is missing, bind throws before an instance exists.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleza.project.R;
import com.draleza.project.view.DefaultPushButton;

public final class DialogPixelArtResizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText heightEditText;

  @NonNull
  public final CheckBox keepRatioCheckBox;

  @NonNull
  public final DefaultPushButton okButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText widthEditText;

  /**
   * Private, so every instance comes from bind, after bind has found each of the five views.
   */
  private DialogPixelArtResizeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText heightEditText, @NonNull CheckBox keepRatioCheckBox,
      @NonNull DefaultPushButton okButton, @NonNull TextView title,
      @NonNull EditText widthEditText) {
    this.rootView = rootView;
    this.heightEditText = heightEditText;
    this.keepRatioCheckBox = keepRatioCheckBox;
    this.okButton = okButton;
    this.title = title;
    this.widthEditText = widthEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPixelArtResizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPixelArtResizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The explicit addView then attaches it only when asked, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pixel_art_resize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPixelArtResizeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.height_edit_text;
      // Searches only below rootView, so the same id used in other layouts, such as R.id.title,
      // cannot be picked up from elsewhere.
      EditText heightEditText = ViewBindings.findChildViewById(rootView, id);
      if (heightEditText == null) {
        break missingId;
      }

      id = R.id.keep_ratio_check_box;
      CheckBox keepRatioCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (keepRatioCheckBox == null) {
        break missingId;
      }

      id = R.id.ok_button;
      DefaultPushButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.width_edit_text;
      EditText widthEditText = ViewBindings.findChildViewById(rootView, id);
      if (widthEditText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type ends in a
      // ClassCastException here.
      return new DialogPixelArtResizeBinding((LinearLayout) rootView, heightEditText,
          keepRatioCheckBox, okButton, title, widthEditText);
    }
    // Reached only through a break, when id holds the first id in lookup order that was not found.
    // For example, if the check box is absent, id is R.id.keep_ratio_check_box and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
