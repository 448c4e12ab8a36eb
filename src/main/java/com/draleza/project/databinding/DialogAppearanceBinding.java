/*
 * Binds the R.layout.dialog_appearance hierarchy: a ConstraintLayout root holding an apply button,
 * a radio group, three radio buttons and a text view. bind is the single point where the views are
 * resolved; both inflate overloads produce a root and pass it there. The six child lookups run in
 * a fixed order, and the first one that returns null ends the method with a NullPointerException
 * naming that id. No partial binding is ever returned.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleza.project.R;
import com.draleza.project.view.DefaultPushButton;

public final class DialogAppearanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultPushButton applyButton;

  @NonNull
  public final RadioButton darkTheme;

  @NonNull
  public final RadioButton deviceTheme;

  @NonNull
  public final RadioButton lightTheme;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textView;

  /**
   * Reachable only from bind, which supplies every view already checked for null.
   */
  private DialogAppearanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultPushButton applyButton, @NonNull RadioButton darkTheme,
      @NonNull RadioButton deviceTheme, @NonNull RadioButton lightTheme,
      @NonNull RadioGroup radioGroup, @NonNull TextView textView) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.darkTheme = darkTheme;
    this.deviceTheme = deviceTheme;
    this.lightTheme = lightTheme;
    this.radioGroup = radioGroup;
    this.textView = textView;
  }

  /**
   * Returns the same ConstraintLayout instance that bind received as rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, then adds the root below. Requesting
    // attachment with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_appearance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppearanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is assigned before each lookup, so when the block is left early it names the child that
    // failed. For example, a layout missing both light_theme and radioGroup reports light_theme,
    // since that is checked first.
    missingId: {
      id = R.id.apply_button;
      DefaultPushButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.dark_theme;
      RadioButton darkTheme = ViewBindings.findChildViewById(rootView, id);
      if (darkTheme == null) {
        break missingId;
      }

      id = R.id.device_theme;
      RadioButton deviceTheme = ViewBindings.findChildViewById(rootView, id);
      if (deviceTheme == null) {
        break missingId;
      }

      id = R.id.light_theme;
      RadioButton lightTheme = ViewBindings.findChildViewById(rootView, id);
      if (lightTheme == null) {
        break missingId;
      }

      // The radio buttons are resolved through the root, not the group, so this check does not
      // prove they sit inside radioGroup.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A non-ConstraintLayout root therefore
      // surfaces as a ClassCastException here, after the children were found.
      return new DialogAppearanceBinding((ConstraintLayout) rootView, applyButton, darkTheme,
          deviceTheme, lightTheme, radioGroup, textView);
    }
    // Runs only after a break, turning the stored id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
