/*
 * Wraps the scroll-down button's views. bind takes the inflated root, finds the icon and the
 * counter under it, and passes all three to the constructor, which only stores them.
 */
package com.pelnenix.feature.chat.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.pelnenix.feature.chat.impl.R;

/**
 * The views of layout cht_scroll_down (R.layout.cht_scroll_down), as ScrollDownController binds
 * them: the button (root), its arrow icon and the badge counting new items.
 */
public final class ScrollDownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView scrollDownIcon;

  @NonNull
  public final TextView scrollDownNewCount;

  public ScrollDownBinding(@NonNull FrameLayout rootView, @NonNull ImageView scrollDownIcon,
      @NonNull TextView scrollDownNewCount) {
    this.rootView = rootView;
    this.scrollDownIcon = scrollDownIcon;
    this.scrollDownNewCount = scrollDownNewCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollDownBinding bind(@NonNull View rootView) {
    // The given view must be the layout's FrameLayout root, or the cast throws; the two children
    // are found by id through ChatFragmentBinding.require.
    return new ScrollDownBinding((FrameLayout) rootView,
        ChatFragmentBinding.require(rootView, R.id.scrollDownIcon),
        ChatFragmentBinding.require(rootView, R.id.scrollDownNewCount));
  }
}
