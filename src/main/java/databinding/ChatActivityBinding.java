package databinding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of layout cht_activity_chat (R.layout.cht_activity_chat), as ChatWrapperActivity binds
 * them: the root CoordinatorLayout and the container the chat screen goes in.
 */
public final class ChatActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout container;

  public ChatActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
