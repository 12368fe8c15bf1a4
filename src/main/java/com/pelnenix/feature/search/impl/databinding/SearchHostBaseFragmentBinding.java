/*
 * Binds search_host_base_fragment: a LinearLayout root, a toolbar row with back button, header
 * title and a search text bar, and a FrameLayout router container. Unlike
 * FafHostBaseFragmentBinding there is no inflate here, so the caller inflates the layout and
 * passes its root to bind. bind looks up all five views in order and returns only when every one
 * is present, otherwise it throws a NullPointerException naming the absent ID.
 */
package com.pelnenix.feature.search.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnenix.feature.search.impl.R;

/** Binding for search_host_base_fragment: the toolbar SearchHostBaseFragment drives over its router container. */
public final class SearchHostBaseFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ImageView toolbarBackButton;

  @NonNull
  public final TextView toolbarHeaderTitle;

  @NonNull
  public final TextView searchTextBarSearch;

  @NonNull
  public final FrameLayout searchRouterContainer;

  private SearchHostBaseFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout toolbar,
      @NonNull ImageView toolbarBackButton, @NonNull TextView toolbarHeaderTitle, @NonNull TextView searchTextBarSearch,
      @NonNull FrameLayout searchRouterContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarHeaderTitle = toolbarHeaderTitle;
    this.searchTextBarSearch = searchTextBarSearch;
    this.searchRouterContainer = searchRouterContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHostBaseFragmentBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID in id. A break out of missingId therefore leaves the ID of
    // the view that was absent, and the throw below turns it into its resource name.
    int id;
    missingId: {
      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.toolbar_back_button;
      ImageView toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }
      id = R.id.toolbar_header_title;
      TextView toolbarHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeaderTitle == null) {
        break missingId;
      }
      // The view is typed as TextView, so any TextView subclass with this ID satisfies the lookup.
      // A view of an unrelated class fails with ClassCastException at this assignment rather than
      // with the missing-ID error.
      id = R.id.search_text_bar_search;
      TextView searchTextBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchTextBarSearch == null) {
        break missingId;
      }
      id = R.id.search_router_container;
      FrameLayout searchRouterContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchRouterContainer == null) {
        break missingId;
      }
      // The root cast assumes a LinearLayout. toolbar is a separate LinearLayout found among the
      // root's descendants.
      return new SearchHostBaseFragmentBinding((LinearLayout) rootView, toolbar, toolbarBackButton,
          toolbarHeaderTitle, searchTextBarSearch, searchRouterContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
