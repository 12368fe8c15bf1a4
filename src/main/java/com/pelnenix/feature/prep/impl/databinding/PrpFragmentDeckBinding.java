/*
 * Holds typed references to the deck screen layout's views, so callers use fields instead of
 * repeated lookups. The inflate methods build the layout and pass its root to bind. bind looks up
 * thirteen required children by id in a fixed order and fails on the first missing one, naming it.
 * The returned binding keeps the root for getRoot and each child in a public final field. The
 * views are looked up once, at bind time.
 */
package com.pelnenix.feature.prep.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.pelnenix.feature.prep.impl.R;
import com.pelnenix.uicomponents.loaders.PelnenixLoader;
import deckui.CardsFilterTabLayout;

/** Binding for prp_fragment_deck: the deck screen. */
public final class PrpFragmentDeckBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the layout's CoordinatorLayout root.
   */
  @NonNull private final CoordinatorLayout rootView;
  @NonNull public final AppBarLayout appbar;
  @NonNull public final RecyclerView cardsRecyclerView;
  /**
   * A custom tab layout type, so a view with this id of another class fails at the assignment with
   * ClassCastException rather than returning null.
   */
  @NonNull public final CardsFilterTabLayout deckTabLayout;
  @NonNull public final Toolbar deckToolbar;
  @NonNull public final TextView headerTitle;
  @NonNull public final PelnenixLoader loader;
  @NonNull public final TextView numCards;
  @NonNull public final TextView scoreTV;
  @NonNull public final View scoreTvSeparator;
  @NonNull public final Button studyDeckBtn;
  @NonNull public final FrameLayout studyDeckBtnContainer;
  @NonNull public final TextView toolbarTitle;
  @NonNull public final LinearLayout upperLayoutContainer;

  private PrpFragmentDeckBinding(CoordinatorLayout rootView, AppBarLayout appbar, RecyclerView cardsRecyclerView, CardsFilterTabLayout deckTabLayout, Toolbar deckToolbar, TextView headerTitle, PelnenixLoader loader, TextView numCards, TextView scoreTV, View scoreTvSeparator, Button studyDeckBtn, FrameLayout studyDeckBtnContainer, TextView toolbarTitle, LinearLayout upperLayoutContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cardsRecyclerView = cardsRecyclerView;
    this.deckTabLayout = deckTabLayout;
    this.deckToolbar = deckToolbar;
    this.headerTitle = headerTitle;
    this.loader = loader;
    this.numCards = numCards;
    this.scoreTV = scoreTV;
    this.scoreTvSeparator = scoreTvSeparator;
    this.studyDeckBtn = studyDeckBtn;
    this.studyDeckBtnContainer = studyDeckBtnContainer;
    this.toolbarTitle = toolbarTitle;
    this.upperLayoutContainer = upperLayoutContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrpFragmentDeckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout parameters are not resolved against any
    // container and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrpFragmentDeckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout's own root; with true,
    // inflate would return parent instead. parent is still passed so the root's layout parameters
    // are generated from it.
    View root = inflater.inflate(R.layout.prp_fragment_deck, parent, false);
    // Passing attachToParent as true requires a non-null parent, since parent is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws while the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static PrpFragmentDeckBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the id that was
    // not found. For example, a layout without a loader leaves id at R.id.loader for the message
    // below.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) break missingId;
      id = R.id.cardsRecyclerView;
      RecyclerView cardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardsRecyclerView == null) break missingId;
      id = R.id.deckTabLayout;
      CardsFilterTabLayout deckTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (deckTabLayout == null) break missingId;
      id = R.id.deckToolbar;
      Toolbar deckToolbar = ViewBindings.findChildViewById(rootView, id);
      if (deckToolbar == null) break missingId;
      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) break missingId;
      id = R.id.loader;
      PelnenixLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) break missingId;
      id = R.id.numCards;
      TextView numCards = ViewBindings.findChildViewById(rootView, id);
      if (numCards == null) break missingId;
      id = R.id.scoreTV;
      TextView scoreTV = ViewBindings.findChildViewById(rootView, id);
      if (scoreTV == null) break missingId;
      id = R.id.scoreTvSeparator;
      View scoreTvSeparator = ViewBindings.findChildViewById(rootView, id);
      if (scoreTvSeparator == null) break missingId;
      id = R.id.studyDeckBtn;
      Button studyDeckBtn = ViewBindings.findChildViewById(rootView, id);
      if (studyDeckBtn == null) break missingId;
      id = R.id.studyDeckBtnContainer;
      FrameLayout studyDeckBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (studyDeckBtnContainer == null) break missingId;
      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) break missingId;
      id = R.id.upperLayoutContainer;
      LinearLayout upperLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (upperLayoutContainer == null) break missingId;
      // Casts the root to CoordinatorLayout; a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new PrpFragmentDeckBinding((CoordinatorLayout) rootView, appbar, cardsRecyclerView, deckTabLayout, deckToolbar, headerTitle, loader, numCards, scoreTV, scoreTvSeparator, studyDeckBtn, studyDeckBtnContainer, toolbarTitle, upperLayoutContainer);
    }
    // Reached only after a lookup returned null. getResourceName turns the numeric id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
