/*
 * Holds the views of the chat screen. inflate inflates the layout, and the constructor then looks
 * up each view with require, binding the scroll-down button and the action sheet as nested
 * bindings. require is package-private and is shared with the other bindings in this package, so
 * every lookup fails the same way and names the missing id.
 */
package com.pelnenix.feature.chat.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelnenix.feature.chat.impl.R;

/**
 * The views of layout cht_fragment_chat (R.layout.cht_fragment_chat), ChatFragment's screen: the
 * toolbar (back, menu, share, bookmark), the checklist and banner containers, the message list,
 * the scroll-down button, the bottom action sheet and the input bar the editor sheet goes into.
 */
public final class ChatFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView toolbarBackButton;

  @NonNull
  public final ComposeView icMenu;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final ImageView icBookmark;

  @NonNull
  public final FrameLayout checklistContainer;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView assistantContentRv;

  /**
   * A nested binding for the included scroll-down button.
   */
  @NonNull
  public final ScrollDownBinding scrollDownFab;

  @NonNull
  public final ChatActionSheetBinding actionSheetLayout;

  @NonNull
  public final CoordinatorLayout inputBar;

  /**
   * Lookups run in field order, and the first missing view throws, so the binding is never left
   * partly filled.
   */
  private ChatFragmentBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
    this.toolbarBackButton = require(rootView, R.id.toolbar_back_button);
    this.icMenu = require(rootView, R.id.icMenu);
    this.icShare = require(rootView, R.id.icShare);
    this.icBookmark = require(rootView, R.id.icBookmark);
    this.checklistContainer = require(rootView, R.id.checklistContainer);
    this.bannerContainer = require(rootView, R.id.bannerContainer);
    this.assistantContentRv = require(rootView, R.id.assistantContentRv);
    this.scrollDownFab = ScrollDownBinding.bind(require(rootView, R.id.scrollDownFab));
    // The action sheet's bind in turn binds its button block, so a missing view anywhere in that
    // include also fails here.
    this.actionSheetLayout = ChatActionSheetBinding.bind(require(rootView, R.id.action_sheet_layout));
    this.inputBar = require(rootView, R.id.input_bar);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply, then adds the root
    // only when asked. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.cht_fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
    return new ChatFragmentBinding((CoordinatorLayout) root);
  }

  /** The child view with this id; a missing one fails at once, naming the id. */
  @NonNull
  static <T extends View> T require(@NonNull View root, int id) {
    // Searches the views below root, not root itself. The cast to T is unchecked, so a view of the
    // wrong type throws ClassCastException where the result is assigned.
    T view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return view;
  }
}
