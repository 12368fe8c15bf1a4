/*
 * Wraps a FrameLayout root and its notification card, and bind fills both from a view that is
 * already inflated.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.pelnenix.R;
import com.pelnenix.uicomponents.views.HorizonNotificationCard;

/** Binding for fragment_my_flashcards_banner (MyFlashcardsBannerFragment): the banner's notification card. */
public final class FragmentMyFlashcardsBannerBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final HorizonNotificationCard notificationCard;

  private FragmentMyFlashcardsBannerBinding(FrameLayout rootView, HorizonNotificationCard notificationCard) {
    this.rootView = rootView;
    this.notificationCard = notificationCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFlashcardsBannerBinding bind(@NonNull View rootView) {
    // The findViewById result is stored without a null check, so an absent notificationCard ID
    // leaves the field null and throws nothing here. A root that is not a FrameLayout still fails
    // at the cast.
    return new FragmentMyFlashcardsBannerBinding((FrameLayout) rootView, rootView.findViewById(R.id.notificationCard));
  }
}
