/*
 * Binds fragment_search_home_card: a LinearLayout root, one inner LinearLayout with a text view
 * and a camera image, and a ComposeView header. bind finds all four by id in one pass, and the
 * host works with the public fields afterward. Nothing here sets listeners or content.
 */
package com.pelnenix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.pelnenix.R;

/**
 * The views of layout fragment_search_home_card, as SearchCardFragment binds them: the search box with its camera button,
 * and the asking flow's header.
 */
public final class FragmentSearchHomeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pctaBody;

  @NonNull
  public final TextView pctaBodySearch;

  @NonNull
  public final ImageView pctaBodyCameraBtn;

  /**
   * Empty until the host gives it Compose content.
   */
  @NonNull
  public final ComposeView fafHeaderComposeView;

  private FragmentSearchHomeCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pctaBody,
      @NonNull TextView pctaBodySearch, @NonNull ImageView pctaBodyCameraBtn, @NonNull ComposeView fafHeaderComposeView) {
    this.rootView = rootView;
    this.pctaBody = pctaBody;
    this.pctaBodySearch = pctaBodySearch;
    this.pctaBodyCameraBtn = pctaBodyCameraBtn;
    this.fafHeaderComposeView = fafHeaderComposeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHomeCardBinding bind(@NonNull View rootView) {
    // findViewById searches the whole subtree, so nesting depth doesn't matter. An id that is not
    // found leaves that field null, and a view of another class throws ClassCastException on this
    // line.
    return new FragmentSearchHomeCardBinding((LinearLayout) rootView, rootView.findViewById(R.id.pctaBody),
        rootView.findViewById(R.id.pctaBodySearch), rootView.findViewById(R.id.pctaBodyCameraBtn),
        rootView.findViewById(R.id.fafHeaderComposeView));
  }
}
