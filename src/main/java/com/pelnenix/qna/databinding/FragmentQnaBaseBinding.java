/*
 * Binds the fragment_qna_base layout. It covers an app bar, a toolbar with its title text and
 * back, bookmark, chat and share buttons, a loader, a FrameLayout container and an error view
 * wrapped in its own binding. inflate produces the view tree and hands its root to bind. bind
 * resolves ten children by ID in a fixed order and builds the binding only if every one is found;
 * the first missing one aborts the call with its resource name. getRoot exposes the root as a
 * LinearLayout.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.pelnenix.bookmarks_options_view.BookmarkOptionsMenuView;
import com.pelnenix.qna.R;
import com.pelnenix.uicomponents.loaders.PelnenixLoader;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentQnaBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final PelnenixLoader processing;

  /**
   * A nested binding for the included error view; its inner views are reached through it.
   */
  @NonNull
  public final ViewErrorFullScreenBinding qnaRouterErrorView;

  @NonNull
  public final FrameLayout routerContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBackButton;

  /**
   * Typed as BookmarkOptionsMenuView, so the lookup in bind casts to that class and throws
   * ClassCastException if the layout puts another view type under this ID.
   */
  @NonNull
  public final BookmarkOptionsMenuView toolbarBookmarkButton;

  @NonNull
  public final ImageView toolbarChatButton;

  @NonNull
  public final ImageView toolbarShareButton;

  @NonNull
  public final TextView toolbarText;

  private FragmentQnaBaseBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull PelnenixLoader processing,
      @NonNull ViewErrorFullScreenBinding qnaRouterErrorView,
      @NonNull FrameLayout routerContainer, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBackButton, @NonNull BookmarkOptionsMenuView toolbarBookmarkButton,
      @NonNull ImageView toolbarChatButton, @NonNull ImageView toolbarShareButton,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.processing = processing;
    this.qnaRouterErrorView = qnaRouterErrorView;
    this.routerContainer = routerContainer;
    this.toolbar = toolbar;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarBookmarkButton = toolbarBookmarkButton;
    this.toolbarChatButton = toolbarChatButton;
    this.toolbarShareButton = toolbarShareButton;
    this.toolbarText = toolbarText;
  }

  /**
   * Returns the LinearLayout root; the narrowed return type spares callers a cast from
   * ViewBinding's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQnaBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQnaBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root rather than parent, which the
    // LinearLayout cast in bind depends on; parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_qna_base, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQnaBaseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its ID.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.processing;
      PelnenixLoader processing = (PelnenixLoader) ViewBindings.findChildViewById(rootView, id);
      if (processing == null) {
        break missingId;
      }

      id = R.id.qna_router_error_view;
      View qnaRouterErrorView = ViewBindings.findChildViewById(rootView, id);
      if (qnaRouterErrorView == null) {
        break missingId;
      }
      // Called right after the null check, so it never sees null; if it throws, none of the
      // toolbar lookups that follow run.
      ViewErrorFullScreenBinding binding_qnaRouterErrorView = ViewErrorFullScreenBinding.bind(qnaRouterErrorView);

      id = R.id.router_container;
      FrameLayout routerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (routerContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button;
      ImageView toolbarBackButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbar_bookmark_button;
      BookmarkOptionsMenuView toolbarBookmarkButton = (BookmarkOptionsMenuView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBookmarkButton == null) {
        break missingId;
      }

      id = R.id.toolbar_chat_button;
      ImageView toolbarChatButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatButton == null) {
        break missingId;
      }

      id = R.id.toolbar_share_button;
      ImageView toolbarShareButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarShareButton == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      TextView toolbarText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's top view is a LinearLayout; the argument
      // order must match the private constructor's parameters.
      return new FragmentQnaBaseBinding((LinearLayout) rootView, appBarLayout, processing,
          binding_qnaRouterErrorView, routerContainer, toolbar, toolbarBackButton,
          toolbarBookmarkButton, toolbarChatButton, toolbarShareButton, toolbarText);
    }
    // If toolbar_back_button is absent while every earlier view is found, id here is
    // R.id.toolbar_back_button and the message ends with that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
