/*
 * Binds the paq_similar_content_rv_item_header layout, a FrameLayout root holding one required
 * TextView. inflate builds the tree and hands its root to bind. bind either returns the binding or
 * throws NullPointerException naming the missing id.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnenix.qna.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaqSimilarContentRvItemHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textView2;

  private PaqSimilarContentRvItemHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaqSimilarContentRvItemHeaderBinding bind(@NonNull View view) {
    int id;
    // With a single lookup, any break here always means textView2 is missing, and id already holds
    // its value for the message.
    missingId: {
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(view, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. A layout whose root is another class fails here with
      // ClassCastException.
      return new PaqSimilarContentRvItemHeaderBinding((FrameLayout) view, textView2);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PaqSimilarContentRvItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaqSimilarContentRvItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects.
    // Attaching to parent happens only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.paq_similar_content_rv_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
