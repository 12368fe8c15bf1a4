/*
 * Holds the flashcard screen's two views, the progress header and the card pager. inflate inflates
 * the layout and passes its root to bind. bind looks the views up in order and throws on the first
 * one missing, naming its id.
 */
package com.pelnenix.feature.chat.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnenix.feature.chat.impl.R;

/**
 * View holder for cht_flashcards_full_screen: the progress header (Compose) above the card pager;
 * the root is a LinearLayout.
 */
public final class ChtFlashcardsFullScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView progress;

  @NonNull
  public final ViewPager2 viewPager;

  private ChtFlashcardsFullScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView progress, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.progress = progress;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChtFlashcardsFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply, then adds the root
    // only when asked. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.cht_flashcards_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChtFlashcardsFullScreenBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error after the block names the view that was
    // actually missing.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error below.
    missingId: {
      id = R.id.progress;
      // Unlike require, findViewById also matches the root itself.
      ComposeView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ChtFlashcardsFullScreenBinding((LinearLayout) rootView, progress, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
