/*
 * Inflates or binds the score circle. inflate produces the view tree and hands the root to bind.
 * bind requires the progress view, the score text and the confetti view under a ConstraintLayout
 * root, and throws naming the first one missing. Because the constructor is public, a caller can
 * also pass views directly, and then no lookup happens.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelnenix.feature.prep.impl.R;
import com.pelnenix.feature.prep.impl.feature.scoring.scoringprogress.ProgressView;
import nl.dionsegijn.konfetti.KonfettiView;

/** Binding for scoring_progress_view: the score circle. */
public final class ScoringProgressViewBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final ProgressView progressView;
  @NonNull public final TextView scoringTextTV;
  @NonNull public final KonfettiView viewKonfetti;

  public ScoringProgressViewBinding(ConstraintLayout rootView, ProgressView progressView, TextView scoringTextTV, KonfettiView viewKonfetti) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.scoringTextTV = scoringTextTV;
    this.viewKonfetti = viewKonfetti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoringProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's XML layout params have no container to resolve against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoringProgressViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so inflate returns the layout root itself. attachToParent then
    // decides whether that root is added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.scoring_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoringProgressViewBinding bind(@NonNull View rootView) {
    // Tracks the ID being tried so the code after the block can name it. For example, if
    // progressView and scoringTextTV are found but viewKonfetti is absent, the message names
    // R.id.viewKonfetti.
    int id;
    missingId: {
      id = R.id.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) break missingId;
      id = R.id.scoringTextTV;
      TextView scoringTextTV = ViewBindings.findChildViewById(rootView, id);
      if (scoringTextTV == null) break missingId;
      id = R.id.viewKonfetti;
      KonfettiView viewKonfetti = ViewBindings.findChildViewById(rootView, id);
      if (viewKonfetti == null) break missingId;
      // Reached only after all three lookups succeed. A root that is not a ConstraintLayout still
      // fails here with ClassCastException.
      return new ScoringProgressViewBinding((ConstraintLayout) rootView, progressView, scoringTextTV, viewKonfetti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
