/*
 * The one-argument inflate forwards with no parent; the three-argument one inflates deck_activity,
 * adds the root to the parent when asked and passes it to bind, which casts the root and uses it
 * for both fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.pelnenix.feature.prep.impl.R;

/** Binding for deck_activity: the deck activity, its nav host in a coordinator. */
public final class DeckActivityBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;
  @NonNull public final CoordinatorLayout deckActivityLayout;

  private DeckActivityBinding(CoordinatorLayout rootView, CoordinatorLayout deckActivityLayout) {
    this.rootView = rootView;
    this.deckActivityLayout = deckActivityLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeckActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeckActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the root gets the parent's layout params
    // and is added by the next step; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.deck_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeckActivityBinding bind(@NonNull View rootView) {
    // No lookup is made: deckActivityLayout is the same object as the root.
    return new DeckActivityBinding((CoordinatorLayout) rootView, (CoordinatorLayout) rootView);
  }
}
