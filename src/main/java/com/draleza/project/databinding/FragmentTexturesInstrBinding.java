/*
 * Holds typed references to thirteen views of R.layout.fragment_textures_instr: four CardViews,
 * four ImageViews, four TextViews and a ConstraintLayout. Callers get an instance from inflate,
 * which creates the tree from the layout resource, or from bind, which wraps a tree that was
 * already inflated from it. Both paths go through ViewDataBinding with this layout id. The library
 * then builds the concrete subclass and supplies the views to the protected constructor, which
 * stores each one in a final field. Overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draleza.project.R;

public abstract class FragmentTexturesInstrBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Fields are declared in string order, which puts textView9 after textView12 because '1' sorts
   * before '9'.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView9;

  /**
   * Constructor parameters follow the same string order as the fields. The four TextViews share a
   * type, so passing them in another order would still compile but would wire textView9 to a
   * different view.
   */
  protected FragmentTexturesInstrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView1, CardView cardView2, CardView cardView3, CardView cardView4,
      ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      ConstraintLayout rootLayout, TextView textView10, TextView textView11, TextView textView12,
      TextView textView9) {
    // The count given here sizes the base class's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.rootLayout = rootLayout;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView9 = textView9;
  }

  @NonNull
  public static FragmentTexturesInstrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root becomes a child of root. When it is false, root
    // is used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTexturesInstrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTexturesInstrBinding>inflateInternal(inflater, R.layout.fragment_textures_instr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTexturesInstrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTexturesInstrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no layout params from a container until the caller
    // adds it to one.
    return ViewDataBinding.<FragmentTexturesInstrBinding>inflateInternal(inflater, R.layout.fragment_textures_instr, null, false, component);
  }

  public static FragmentTexturesInstrBinding bind(@NonNull View view) {
    // The view passed in should be the root of a fragment_textures_instr tree; the layout id below
    // tells the library which binding class to build for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTexturesInstrBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTexturesInstrBinding)bind(component, view, R.layout.fragment_textures_instr);
  }
}
