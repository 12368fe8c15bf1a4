/*
 * Gives typed access to the twenty views of an inflated uae_editor_fragment: drag indicator and
 * two headers, a ConstraintLayout editor area, a WebView and its container, an image preview with
 * a delete button, a search input with an EditText, a paste button, Compose views for an image and
 * suggestion chips, and a disclaimer row. inflate builds the tree and passes the root to bind.
 * bind resolves every view once, in declaration order, and throws a NullPointerException naming
 * the first missing ID. The constructor and rootView are public, so an instance can also be
 * assembled from views already held, and the root is readable as a field as well as through
 * getRoot.
 */
package com.pelnenix.feature.search.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnenix.feature.search.impl.R;

/** Binding for uae_editor_fragment: the views EditorFragment and its listeners touch. */
public final class UaeEditorFragmentBinding implements ViewBinding {
  /**
   * Public, whereas every other binding here keeps its root private. It is the same object getRoot
   * returns, and final prevents reassignment.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View dragIndicator;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final ConstraintLayout editorContent;

  @NonNull
  public final FrameLayout webViewContainer;

  @NonNull
  public final WebView editorWebView;

  @NonNull
  public final ComposeView chatInputImage;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView ocrImageView;

  @NonNull
  public final ImageView deleteImageButton;

  @NonNull
  public final FrameLayout searchInput;

  @NonNull
  public final EditText keyboardEt;

  @NonNull
  public final FrameLayout editorInput;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView pasteBtn;

  @NonNull
  public final ComposeView chipsSuggestions;

  @NonNull
  public final LinearLayout uaeAiDisclaimer;

  @NonNull
  public final TextView legalDisclaimerText;

  @NonNull
  public final ImageView disclaimerInfo;

  @NonNull
  public final TextView expandedHeader;

  @NonNull
  public final TextView collapsedHeader;

  /**
   * Public, so any caller can build a binding without bind's lookups. The views are stored as
   * given, and nothing checks that they belong to one tree or to this layout.
   */
  public UaeEditorFragmentBinding(@NonNull LinearLayout rootView, @NonNull View dragIndicator, @NonNull TextView textHint, @NonNull ConstraintLayout editorContent, @NonNull FrameLayout webViewContainer, @NonNull WebView editorWebView, @NonNull ComposeView chatInputImage, @NonNull FrameLayout imageContainer, @NonNull ImageView ocrImageView, @NonNull ImageView deleteImageButton, @NonNull FrameLayout searchInput, @NonNull EditText keyboardEt, @NonNull FrameLayout editorInput, @NonNull LinearLayout container, @NonNull TextView pasteBtn, @NonNull ComposeView chipsSuggestions, @NonNull LinearLayout uaeAiDisclaimer, @NonNull TextView legalDisclaimerText, @NonNull ImageView disclaimerInfo, @NonNull TextView expandedHeader, @NonNull TextView collapsedHeader) {
    this.rootView = rootView;
    this.dragIndicator = dragIndicator;
    this.textHint = textHint;
    this.editorContent = editorContent;
    this.webViewContainer = webViewContainer;
    this.editorWebView = editorWebView;
    this.chatInputImage = chatInputImage;
    this.imageContainer = imageContainer;
    this.ocrImageView = ocrImageView;
    this.deleteImageButton = deleteImageButton;
    this.searchInput = searchInput;
    this.keyboardEt = keyboardEt;
    this.editorInput = editorInput;
    this.container = container;
    this.pasteBtn = pasteBtn;
    this.chipsSuggestions = chipsSuggestions;
    this.uaeAiDisclaimer = uaeAiDisclaimer;
    this.legalDisclaimerText = legalDisclaimerText;
    this.disclaimerInfo = disclaimerInfo;
    this.expandedHeader = expandedHeader;
    this.collapsedHeader = collapsedHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. The root then gets no layout params from
   * a parent until it is added somewhere.
   */
  @NonNull
  public static UaeEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UaeEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the layout root rather than parent, while parent
    // still supplies layout params. With attachToParent true the root is added afterwards, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.uae_editor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UaeEditorFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Twenty lookups share one failure path. Each stores its ID in id before searching, and a null
    // result breaks out of missingId to the throw below, which reports that ID. If
    // webViewContainer and keyboardEt were both missing, webViewContainer would be named because
    // it is searched earlier.
    missingId: {
      id = R.id.drag_indicator;
      // Typed as plain View, so the drag indicator may be any view class. Only its presence is
      // checked.
      View dragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dragIndicator == null) {
        break missingId;
      }
      id = R.id.text_hint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }
      id = R.id.editor_content;
      ConstraintLayout editorContent = ViewBindings.findChildViewById(rootView, id);
      if (editorContent == null) {
        break missingId;
      }
      id = R.id.webViewContainer;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }
      // editorWebView and webViewContainer are found independently under the root, and bind does
      // not check that one sits inside the other.
      id = R.id.editorWebView;
      WebView editorWebView = ViewBindings.findChildViewById(rootView, id);
      if (editorWebView == null) {
        break missingId;
      }
      id = R.id.chat_input_image;
      ComposeView chatInputImage = ViewBindings.findChildViewById(rootView, id);
      if (chatInputImage == null) {
        break missingId;
      }
      id = R.id.imageContainer;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }
      id = R.id.ocrImageView;
      ImageView ocrImageView = ViewBindings.findChildViewById(rootView, id);
      if (ocrImageView == null) {
        break missingId;
      }
      id = R.id.delete_image_button;
      ImageView deleteImageButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageButton == null) {
        break missingId;
      }
      id = R.id.searchInput;
      FrameLayout searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }
      id = R.id.keyboardEt;
      // A view with this ID that is not an EditText fails with ClassCastException at this
      // assignment, not with the missing-ID error.
      EditText keyboardEt = ViewBindings.findChildViewById(rootView, id);
      if (keyboardEt == null) {
        break missingId;
      }
      id = R.id.editorInput;
      FrameLayout editorInput = ViewBindings.findChildViewById(rootView, id);
      if (editorInput == null) {
        break missingId;
      }
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.pasteBtn;
      TextView pasteBtn = ViewBindings.findChildViewById(rootView, id);
      if (pasteBtn == null) {
        break missingId;
      }
      id = R.id.chips_suggestions;
      ComposeView chipsSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (chipsSuggestions == null) {
        break missingId;
      }
      id = R.id.uae_ai_disclaimer;
      LinearLayout uaeAiDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (uaeAiDisclaimer == null) {
        break missingId;
      }
      id = R.id.legalDisclaimerText;
      TextView legalDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (legalDisclaimerText == null) {
        break missingId;
      }
      id = R.id.disclaimer_info;
      ImageView disclaimerInfo = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerInfo == null) {
        break missingId;
      }
      id = R.id.expanded_header;
      TextView expandedHeader = ViewBindings.findChildViewById(rootView, id);
      if (expandedHeader == null) {
        break missingId;
      }
      id = R.id.collapsed_header;
      TextView collapsedHeader = ViewBindings.findChildViewById(rootView, id);
      if (collapsedHeader == null) {
        break missingId;
      }
      // Reached only after all twenty lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new UaeEditorFragmentBinding((LinearLayout) rootView, dragIndicator, textHint, editorContent, webViewContainer, editorWebView, chatInputImage, imageContainer, ocrImageView, deleteImageButton, searchInput, keyboardEt, editorInput, container, pasteBtn, chipsSuggestions, uaeAiDisclaimer, legalDisclaimerText, disclaimerInfo, expandedHeader, collapsedHeader);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
