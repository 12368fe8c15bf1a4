/*
 * Binds a ConstraintLayout-rooted layout with an app bar, a toolbar with back, clear, post and
 * update buttons and title text, a search field in a wrapper, a loader view and a FrameLayout
 * container. inflate builds the view tree, and bind resolves all eleven children by id in the
 * order the fields are declared. It returns a binding only when every one is found. The fields are
 * final and set once in the private constructor, so callers read them directly rather than calling
 * findViewById.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnenix.qna.R;
import com.pelnenix.uicomponents.loaders.PelnenixLoader;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("checkstyle:Indentation")
public final class PaqBaseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Loader view found under R.id.processing; its type comes from a UI components library outside
   * this package.
   */
  @NonNull
  public final PelnenixLoader processing;

  /**
   * FrameLayout found under R.id.router_container; the binding only locates it and adds nothing to
   * it.
   */
  @NonNull
  public final FrameLayout routerContainer;

  @NonNull
  public final EditText searchSubject;

  @NonNull
  public final LinearLayout searchSubjectWrapper;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBackButton;

  @NonNull
  public final TextView toolbarClearButton;

  @NonNull
  public final TextView toolbarPostButton;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final TextView toolbarUpdateButton;

  /**
   * Private, so instances come only from bind, which makes sure every argument is non-null.
   */
  private PaqBaseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull PelnenixLoader processing,
      @NonNull FrameLayout routerContainer, @NonNull EditText searchSubject,
      @NonNull LinearLayout searchSubjectWrapper, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBackButton, @NonNull TextView toolbarClearButton,
      @NonNull TextView toolbarPostButton, @NonNull TextView toolbarText,
      @NonNull TextView toolbarUpdateButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.processing = processing;
    this.routerContainer = routerContainer;
    this.searchSubject = searchSubject;
    this.searchSubjectWrapper = searchSubjectWrapper;
    this.toolbar = toolbar;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarClearButton = toolbarClearButton;
    this.toolbarPostButton = toolbarPostButton;
    this.toolbarText = toolbarText;
    this.toolbarUpdateButton = toolbarUpdateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaqBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaqBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paq_base_fragment, parent, false);
    if (attachToParent) {
      // The one-argument inflate passes a null parent with attachToParent false. Callers passing
      // true must also pass a parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaqBaseFragmentBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the error.
    int id;
    // Each lookup sets id before searching, so that on break the code after this block knows which
    // view was absent. The first missing view in this order is the one reported.
    missingId: {
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches below the root. Because of the cast, a view with
      // this id but another type throws ClassCastException instead of being reported as missing.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.processing;
      PelnenixLoader processing = (PelnenixLoader) ViewBindings.findChildViewById(rootView, id);
      if (processing == null) {
        break missingId;
      }

      id = R.id.router_container;
      FrameLayout routerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (routerContainer == null) {
        break missingId;
      }

      id = R.id.search_subject;
      EditText searchSubject = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchSubject == null) {
        break missingId;
      }

      id = R.id.search_subject_wrapper;
      LinearLayout searchSubjectWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchSubjectWrapper == null) {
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

      id = R.id.toolbar_clear_button;
      TextView toolbarClearButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarClearButton == null) {
        break missingId;
      }

      id = R.id.toolbar_post_button;
      TextView toolbarPostButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarPostButton == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      TextView toolbarText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.toolbar_update_button;
      TextView toolbarUpdateButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarUpdateButton == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root itself is cast to
      // ConstraintLayout, so a layout with a different root type fails here.
      return new PaqBaseFragmentBinding((ConstraintLayout) rootView, appBarLayout, processing,
          routerContainer, searchSubject, searchSubjectWrapper, toolbar, toolbarBackButton,
          toolbarClearButton, toolbarPostButton, toolbarText, toolbarUpdateButton);
    }
    // getResourceName turns the failing id into its package:type/name form for the message; a
    // missing toolbar, for example, yields a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
