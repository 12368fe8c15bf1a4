/*
 * Holds the root LinearLayout of activity_uae_editor and twenty child views found in it by id.
 * inflate inflates the layout, optionally adds it to a parent, then passes the root to bind; bind
 * looks each view up in field order and builds the binding only when all twenty are found,
 * otherwise it throws naming the first missing id.
 */
package com.pelnenix.feature.search.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnenix.feature.search.impl.R;
import com.pelnenix.uicomponents.keyboard.KeyboardView;
import com.pelnenix.uicomponents.views.MarkdownLinksTextView;

/** Binding for activity_uae_editor: the views UaeEditorActivity and its handlers touch. */
public final class ActivityUaeEditorBinding implements ViewBinding {
  /**
   * The inflated layout's root itself, cast in bind and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Button backButton;

  /**
   * Typed as a plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View bannerAnchor;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final Button bulletButton;

  @NonNull
  public final Button clearOrPasteButton;

  @NonNull
  public final MarkdownLinksTextView disclaimer;

  @NonNull
  public final EditText editorEt;

  @NonNull
  public final ImageView editorImage;

  @NonNull
  public final LinearLayout inputPicker;

  @NonNull
  public final Button insertButton;

  @NonNull
  public final KeyboardView keyboard;

  @NonNull
  public final Button keyboardButton;

  @NonNull
  public final EditText keyboardEt;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final Button mathButton;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final FrameLayout searchInput;

  @NonNull
  public final WebView webView;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Only stores references; nothing is looked up or checked here, so a caller building it directly
   * must pass non-null views itself.
   */
  public ActivityUaeEditorBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionButton,
      @NonNull Button backButton,
      @NonNull View bannerAnchor,
      @NonNull FrameLayout bannerContainer,
      @NonNull Button bulletButton,
      @NonNull Button clearOrPasteButton,
      @NonNull MarkdownLinksTextView disclaimer,
      @NonNull EditText editorEt,
      @NonNull ImageView editorImage,
      @NonNull LinearLayout inputPicker,
      @NonNull Button insertButton,
      @NonNull KeyboardView keyboard,
      @NonNull Button keyboardButton,
      @NonNull EditText keyboardEt,
      @NonNull ProgressBar loader,
      @NonNull Button mathButton,
      @NonNull Button resetButton,
      @NonNull FrameLayout searchInput,
      @NonNull WebView webView,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.backButton = backButton;
    this.bannerAnchor = bannerAnchor;
    this.bannerContainer = bannerContainer;
    this.bulletButton = bulletButton;
    this.clearOrPasteButton = clearOrPasteButton;
    this.disclaimer = disclaimer;
    this.editorEt = editorEt;
    this.editorImage = editorImage;
    this.inputPicker = inputPicker;
    this.insertButton = insertButton;
    this.keyboard = keyboard;
    this.keyboardButton = keyboardButton;
    this.keyboardEt = keyboardEt;
    this.loader = loader;
    this.mathButton = mathButton;
    this.resetButton = resetButton;
    this.searchInput = searchInput;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies ViewBinding.getRoot with the narrower LinearLayout type.
    return rootView;
  }

  @NonNull
  public static ActivityUaeEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUaeEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false: attaching here would make inflate return the parent, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_uae_editor, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUaeEditorBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the block can name whichever lookup failed.
    int id;
    // Every break jumps past the return to the throw below; only a complete set of views reaches
    // the constructor.
    missingId: {
      id = R.id.actionButton;
      // findChildViewById searches rootView's descendants, not rootView itself, and its generic
      // result is cast to Button on assignment, so a view of another type under this id throws
      // ClassCastException.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.bannerAnchor;
      View bannerAnchor = ViewBindings.findChildViewById(rootView, id);
      if (bannerAnchor == null) {
        break missingId;
      }
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }
      id = R.id.bulletButton;
      Button bulletButton = ViewBindings.findChildViewById(rootView, id);
      if (bulletButton == null) {
        break missingId;
      }
      id = R.id.clearOrPasteButton;
      Button clearOrPasteButton = ViewBindings.findChildViewById(rootView, id);
      if (clearOrPasteButton == null) {
        break missingId;
      }
      id = R.id.disclaimer;
      // disclaimer must be a MarkdownLinksTextView; a plain TextView with this id would fail the
      // cast.
      MarkdownLinksTextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }
      id = R.id.editorEt;
      EditText editorEt = ViewBindings.findChildViewById(rootView, id);
      if (editorEt == null) {
        break missingId;
      }
      id = R.id.editorImage;
      ImageView editorImage = ViewBindings.findChildViewById(rootView, id);
      if (editorImage == null) {
        break missingId;
      }
      id = R.id.inputPicker;
      LinearLayout inputPicker = ViewBindings.findChildViewById(rootView, id);
      if (inputPicker == null) {
        break missingId;
      }
      id = R.id.insertButton;
      Button insertButton = ViewBindings.findChildViewById(rootView, id);
      if (insertButton == null) {
        break missingId;
      }
      id = R.id.keyboard;
      // The KeyboardView class is required here, by the same cast on assignment.
      KeyboardView keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }
      id = R.id.keyboardButton;
      Button keyboardButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButton == null) {
        break missingId;
      }
      id = R.id.keyboardEt;
      EditText keyboardEt = ViewBindings.findChildViewById(rootView, id);
      if (keyboardEt == null) {
        break missingId;
      }
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      id = R.id.mathButton;
      Button mathButton = ViewBindings.findChildViewById(rootView, id);
      if (mathButton == null) {
        break missingId;
      }
      id = R.id.resetButton;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }
      id = R.id.searchInput;
      FrameLayout searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      id = R.id.webViewContainer;
      // The last lookup; the order only decides which id a layout missing several views reports.
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }
      // Casting rootView to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ActivityUaeEditorBinding((LinearLayout) rootView, actionButton, backButton, bannerAnchor, bannerContainer, bulletButton, clearOrPasteButton, disclaimer, editorEt, editorImage, inputPicker, insertButton, keyboard, keyboardButton, keyboardEt, loader, mathButton, resetButton, searchInput, webView, webViewContainer);
    }
    // getResourceName gives the "package:type/entry" form, so a missing keyboard view yields a
    // message ending in ":id/keyboard".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
