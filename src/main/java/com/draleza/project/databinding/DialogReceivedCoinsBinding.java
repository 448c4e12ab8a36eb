/*
 * Binds the dialog shown when coins are received. It includes a KonfettiView from the konfetti
 * library next to the images, text, OK button and title. inflate builds the tree from
 * R.layout.dialog_received_coins and passes the root to bind. bind looks up the six views in a
 * fixed order and fails at the first one that is absent. On success it returns one instance
 * holding all six in final fields, plus the ConstraintLayout root from getRoot.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleza.project.R;
import com.draleza.project.view.DefaultPushButton;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class DialogReceivedCoinsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewGlow;

  /**
   * Declared as the library's KonfettiView, so the view under R.id.konfettiView must be that class
   * or bind fails with a ClassCastException.
   */
  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final DefaultPushButton okButton;

  @NonNull
  public final TextView textCoinsReceived;

  @NonNull
  public final TextView title;

  /**
   * Private so every instance passes through bind's checks first.
   */
  private DialogReceivedCoinsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageViewGlow,
      @NonNull KonfettiView konfettiView, @NonNull DefaultPushButton okButton,
      @NonNull TextView textCoinsReceived, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewGlow = imageViewGlow;
    this.konfettiView = konfettiView;
    this.okButton = okButton;
    this.textCoinsReceived = textCoinsReceived;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceivedCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the root stays detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceivedCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params keeps attaching under explicit control. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_received_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceivedCoinsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Order of lookup decides the error. With both image_view and title missing, the message
      // names image_view.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_glow;
      ImageView imageViewGlow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGlow == null) {
        break missingId;
      }

      id = R.id.konfettiView;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.ok_button;
      DefaultPushButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.text_coins_received;
      TextView textCoinsReceived = ViewBindings.findChildViewById(rootView, id);
      if (textCoinsReceived == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All six views were found when control gets here. The root must also be a ConstraintLayout,
      // or this cast throws.
      return new DialogReceivedCoinsBinding((ConstraintLayout) rootView, imageView, imageViewGlow,
          konfettiView, okButton, textCoinsReceived, title);
    }
    // The break leaves id at the failed lookup, for example R.id.ok_button when the button is
    // missing. The exception then reports that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
