/*
 * Inflates or binds the scoring screen. The inflate overloads create the view tree and pass its
 * root to bind. bind resolves the done button, flip button, message text, cards view and progress
 * view in order and throws on the first that is absent. The constructor is public, so callers can
 * also build an instance from views found elsewhere, and then no lookup or check happens.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelnenix.feature.prep.impl.R;
import com.pelnenix.feature.prep.impl.feature.scoring.ScoringCardsView;
import com.pelnenix.feature.prep.impl.feature.scoring.scoringprogress.ScoringProgressView;

/** Binding for fragment_flipper_scoring: the scoring screen. */
public final class ScoringFragmentBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final Button doneButton;
  @NonNull public final TextView flipButton;
  @NonNull public final TextView scoreMessageText;
  @NonNull public final ScoringCardsView scoringCardsView;
  @NonNull public final ScoringProgressView scoringProgressView;

  /**
   * Stores the arguments as given, with no null check. flipButton and scoreMessageText are both
   * TextView, so swapping them still compiles, and callers must keep the parameter order.
   */
  public ScoringFragmentBinding(ConstraintLayout rootView, Button doneButton, TextView flipButton, TextView scoreMessageText, ScoringCardsView scoringCardsView, ScoringProgressView scoringProgressView) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.flipButton = flipButton;
    this.scoreMessageText = scoreMessageText;
    this.scoringCardsView = scoringCardsView;
    this.scoringProgressView = scoringProgressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoringFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoringFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand keeps bind working on the layout's own root, while
    // parent still supplies the layout params. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_flipper_scoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoringFragmentBinding bind(@NonNull View rootView) {
    // Holds the last ID tried so that a break can report it. For example, if scoringCardsView is
    // missing, id equals R.id.scoringCardsView and the message names it.
    int id;
    missingId: {
      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) break missingId;
      id = R.id.flipButton;
      TextView flipButton = ViewBindings.findChildViewById(rootView, id);
      if (flipButton == null) break missingId;
      id = R.id.scoreMessageText;
      TextView scoreMessageText = ViewBindings.findChildViewById(rootView, id);
      if (scoreMessageText == null) break missingId;
      id = R.id.scoringCardsView;
      ScoringCardsView scoringCardsView = ViewBindings.findChildViewById(rootView, id);
      if (scoringCardsView == null) break missingId;
      id = R.id.scoringProgressView;
      ScoringProgressView scoringProgressView = ViewBindings.findChildViewById(rootView, id);
      if (scoringProgressView == null) break missingId;
      return new ScoringFragmentBinding((ConstraintLayout) rootView, doneButton, flipButton, scoreMessageText, scoringCardsView, scoringProgressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
