/*
 * Gives fragment code typed access to the views of R.layout.fragment_store: four ConstraintLayout
 * rows whose fields are named for coin amounts, one row for coins for ads and one for no ads, each
 * with an image, a text and a button, plus a progress bar, a container and one more
 * ConstraintLayout. The static inflate overloads build the view tree from that layout resource.
 * The bind overloads wrap a tree that was already inflated from it. Both paths go through
 * ViewDataBinding with the layout id, and the library then creates the concrete subclass and
 * passes the found views into the protected constructor. The overloads that take no component
 * argument supply DataBindingUtil's default component and forward to the deprecated overloads that
 * take one.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draleza.project.R;

public abstract class FragmentStoreBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set exactly once in the constructor, so a reference read from
   * the binding stays the same for the binding's whole life.
   */
  @NonNull
  public final Button button1000coins;

  @NonNull
  public final Button button100coins;

  @NonNull
  public final Button button2000coins;

  @NonNull
  public final Button button5000coins;

  @NonNull
  public final Button button500coins;

  @NonNull
  public final Button buttonCoinsForAds;

  @NonNull
  public final Button buttonNoAds;

  @NonNull
  public final ProgressBar buttonWatchProgressBar;

  @NonNull
  public final ConstraintLayout coinsForAdsConstraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView image1000coins;

  @NonNull
  public final ImageView image100coins;

  @NonNull
  public final ImageView image2000coins;

  @NonNull
  public final ImageView image5000coins;

  @NonNull
  public final ImageView image500coins;

  @NonNull
  public final ImageView imageCoinsForAds;

  @NonNull
  public final ImageView imageNoAds;

  /**
   * The concrete class fills productsList from slot 1, the first slot after the root.
   */
  @NonNull
  public final ConstraintLayout productsList;

  @NonNull
  public final TextView text1000coins;

  @NonNull
  public final TextView text100coins;

  @NonNull
  public final TextView text2000coins;

  @NonNull
  public final TextView text5000coins;

  @NonNull
  public final TextView text500coins;

  @NonNull
  public final TextView textCoinsForAds;

  @NonNull
  public final TextView textNoAds;

  /**
   * Parameters come in the same string order as the field names, not in layout order. For example,
   * button1000coins comes before button100coins because '0' sorts before 'c'. Many parameters
   * share a type, so passing two of them in swapped order would still compile but would bind the
   * wrong view.
   */
  protected FragmentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button1000coins, Button button100coins, Button button2000coins, Button button5000coins,
      Button button500coins, Button buttonCoinsForAds, Button buttonNoAds,
      ProgressBar buttonWatchProgressBar, ConstraintLayout coinsForAdsConstraintLayout,
      ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3,
      ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5,
      ConstraintLayout constraintLayout6, ImageView image1000coins, ImageView image100coins,
      ImageView image2000coins, ImageView image5000coins, ImageView image500coins,
      ImageView imageCoinsForAds, ImageView imageNoAds, ConstraintLayout productsList,
      TextView text1000coins, TextView text100coins, TextView text2000coins, TextView text5000coins,
      TextView text500coins, TextView textCoinsForAds, TextView textNoAds) {
    // _localFieldCount sizes the base class's tracking of observable fields; the concrete class
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.button1000coins = button1000coins;
    this.button100coins = button100coins;
    this.button2000coins = button2000coins;
    this.button5000coins = button5000coins;
    this.button500coins = button500coins;
    this.buttonCoinsForAds = buttonCoinsForAds;
    this.buttonNoAds = buttonNoAds;
    this.buttonWatchProgressBar = buttonWatchProgressBar;
    this.coinsForAdsConstraintLayout = coinsForAdsConstraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.image1000coins = image1000coins;
    this.image100coins = image100coins;
    this.image2000coins = image2000coins;
    this.image5000coins = image5000coins;
    this.image500coins = image500coins;
    this.imageCoinsForAds = imageCoinsForAds;
    this.imageNoAds = imageNoAds;
    this.productsList = productsList;
    this.text1000coins = text1000coins;
    this.text100coins = text100coins;
    this.text2000coins = text2000coins;
    this.text5000coins = text5000coins;
    this.text500coins = text500coins;
    this.textCoinsForAds = textCoinsForAds;
    this.textNoAds = textNoAds;
  }

  /**
   * When attachToRoot is true, the inflated root is added as a child of root. When it is false,
   * root only supplies layout params, and the caller must add the returned getRoot() view itself.
   */
  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the library pick the binding class that belongs to fragment_store.
    return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root has no layout params from a container until
    // the caller adds it to one.
    return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, null, false, component);
  }

  /**
   * Use this when the view tree already exists, for example a view inflated from fragment_store by
   * other code.
   */
  public static FragmentStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast narrows the
    // library's general result to this type.
    return (FragmentStoreBinding)bind(component, view, R.layout.fragment_store);
  }
}
