/*
 * Binds the qna_full_view_layout_web layout, whose FrameLayout root must contain a WebView with id
 * qna_full_view_webview; inflate delegates to bind, which returns the binding or throws if that
 * view is absent.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnenix.qna.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QnaFullViewLayoutWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView qnaFullViewWebview;

  private QnaFullViewLayoutWebBinding(@NonNull FrameLayout rootView,
      @NonNull WebView qnaFullViewWebview) {
    this.rootView = rootView;
    this.qnaFullViewWebview = qnaFullViewWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays unattached
   * until the caller adds it.
   */
  @NonNull
  public static QnaFullViewLayoutWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QnaFullViewLayoutWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qna_full_view_layout_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QnaFullViewLayoutWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.qna_full_view_webview;
      WebView qnaFullViewWebview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (qnaFullViewWebview == null) {
        break missingId;
      }

      return new QnaFullViewLayoutWebBinding((FrameLayout) rootView, qnaFullViewWebview);
    }
    // getResourceName turns the numeric id into its full name of the form
    // package:id/qna_full_view_webview for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
