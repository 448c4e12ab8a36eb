/*
 * Binds the toolbar layout: a Toolbar root holding buttons, a search field, a title and a group of
 * coin views. inflate builds the tree and passes its root to bind, which looks up fifteen required
 * descendants in a fixed order and stores them, plus the root, in final fields. The first lookup
 * that returns null ends bind with a NullPointerException naming that ID, so a binding is created
 * only when every view is present. The root appears twice, through getRoot and through the toolbar
 * field.
 */
package com.draleza.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleza.project.R;

public final class LayoutToolbarBinding implements ViewBinding {
  /**
   * Same object as the public toolbar field, and the value returned by getRoot.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout categoryMenuLayout;

  /**
   * Found by coins_layout. The toolbar_coin views are searched from the root, not from this
   * layout, so bind does not check that they sit inside it.
   */
  @NonNull
  public final ConstraintLayout coinsLayout;

  @NonNull
  public final ImageView premiumButton;

  @NonNull
  public final ImageView questionButton;

  @NonNull
  public final ImageButton reportButton;

  @NonNull
  public final ImageButton searchButton;

  /**
   * This is the appcompat SearchView, not android.widget.SearchView. The view with search_view
   * must be of this class for the lookup to succeed.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ImageButton sortButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarCoinIcon;

  @NonNull
  public final ImageView toolbarCoinsBg;

  @NonNull
  public final ImageView toolbarCoinsButton;

  @NonNull
  public final TextView toolbarCoinsText;

  @NonNull
  public final ImageView toolbarPremiumIcon;

  /**
   * Arguments are stored without checks. The only caller is bind, which passes views it has
   * already found.
   */
  private LayoutToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageButton backButton,
      @NonNull LinearLayout categoryMenuLayout, @NonNull ConstraintLayout coinsLayout,
      @NonNull ImageView premiumButton, @NonNull ImageView questionButton,
      @NonNull ImageButton reportButton, @NonNull ImageButton searchButton,
      @NonNull SearchView searchView, @NonNull ImageButton sortButton, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarCoinIcon,
      @NonNull ImageView toolbarCoinsBg, @NonNull ImageView toolbarCoinsButton,
      @NonNull TextView toolbarCoinsText, @NonNull ImageView toolbarPremiumIcon) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.categoryMenuLayout = categoryMenuLayout;
    this.coinsLayout = coinsLayout;
    this.premiumButton = premiumButton;
    this.questionButton = questionButton;
    this.reportButton = reportButton;
    this.searchButton = searchButton;
    this.searchView = searchView;
    this.sortButton = sortButton;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarCoinIcon = toolbarCoinIcon;
    this.toolbarCoinsBg = toolbarCoinsBg;
    this.toolbarCoinsButton = toolbarCoinsButton;
    this.toolbarCoinsText = toolbarCoinsText;
    this.toolbarPremiumIcon = toolbarPremiumIcon;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added to parent
    // afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the missing view. For example,
    // if search_view is absent, the exception names search_view and sort_button onward are never
    // looked up.
    missingId: {
      id = R.id.back_button;
      // The result is cast to the assigned type. A view found with this ID but of another class
      // throws ClassCastException instead of taking the missing-ID path.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.category_menu_layout;
      LinearLayout categoryMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryMenuLayout == null) {
        break missingId;
      }

      id = R.id.coins_layout;
      ConstraintLayout coinsLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinsLayout == null) {
        break missingId;
      }

      id = R.id.premium_button;
      ImageView premiumButton = ViewBindings.findChildViewById(rootView, id);
      if (premiumButton == null) {
        break missingId;
      }

      id = R.id.question_button;
      ImageView questionButton = ViewBindings.findChildViewById(rootView, id);
      if (questionButton == null) {
        break missingId;
      }

      id = R.id.report_button;
      ImageButton reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sort_button;
      ImageButton sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Lookups only cover descendants, so the root is cast rather than searched for. A
      // non-Toolbar root throws ClassCastException here, but only after the ten lookups above have
      // succeeded.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_coin_icon;
      ImageView toolbarCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCoinIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_coins_bg;
      ImageView toolbarCoinsBg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCoinsBg == null) {
        break missingId;
      }

      id = R.id.toolbar_coins_button;
      ImageView toolbarCoinsButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCoinsButton == null) {
        break missingId;
      }

      id = R.id.toolbar_coins_text;
      TextView toolbarCoinsText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCoinsText == null) {
        break missingId;
      }

      id = R.id.toolbar_premium_icon;
      ImageView toolbarPremiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPremiumIcon == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view.
      return new LayoutToolbarBinding((Toolbar) rootView, backButton, categoryMenuLayout,
          coinsLayout, premiumButton, questionButton, reportButton, searchButton, searchView,
          sortButton, title, toolbar, toolbarCoinIcon, toolbarCoinsBg, toolbarCoinsButton,
          toolbarCoinsText, toolbarPremiumIcon);
    }
    // getResourceName gives the full package:type/entry form, for example
    // "com.draleza.project:id/back_button".
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this point, so the message names the first absent view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
