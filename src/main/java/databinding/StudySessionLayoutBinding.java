/*
 * Inflates or binds the study session screen. inflate builds the view tree and passes its root to
 * bind. bind checks for the loader, fragment container, progress bar, progress text and toolbar,
 * in that order, and throws naming the first missing ID. The root ConstraintLayout also serves as
 * flipperActivityLayout, so those two fields refer to one view. The public constructor lets
 * callers supply views directly and skip those checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelnenix.feature.prep.impl.R;
import com.pelnenix.uicomponents.loaders.PelnenixLoader;

/** Binding for study_session_layout: the study session screen. */
public final class StudySessionLayoutBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  /**
   * When built by bind, this is the same object as rootView, so a change made through either field
   * affects one view.
   */
  @NonNull public final ConstraintLayout flipperActivityLayout;
  @NonNull public final PelnenixLoader loader;
  @NonNull public final FragmentContainerView studyModeFragmentContainer;
  @NonNull public final ContentLoadingProgressBar studySessionProgressBar;
  @NonNull public final TextView studySessionProgressIndicator;
  @NonNull public final Toolbar studySessionToolbar;

  public StudySessionLayoutBinding(ConstraintLayout rootView, ConstraintLayout flipperActivityLayout, PelnenixLoader loader, FragmentContainerView studyModeFragmentContainer, ContentLoadingProgressBar studySessionProgressBar, TextView studySessionProgressIndicator, Toolbar studySessionToolbar) {
    this.rootView = rootView;
    this.flipperActivityLayout = flipperActivityLayout;
    this.loader = loader;
    this.studyModeFragmentContainer = studyModeFragmentContainer;
    this.studySessionProgressBar = studySessionProgressBar;
    this.studySessionProgressIndicator = studySessionProgressIndicator;
    this.studySessionToolbar = studySessionToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudySessionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudySessionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand, so inflate always returns the layout root for
    // bind. With attachToParent true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.study_session_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudySessionLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being tried so the code after the labeled block can name it. For example, if
    // only studySessionToolbar is missing, the four earlier lookups pass and the message names
    // R.id.studySessionToolbar.
    int id;
    missingId: {
      id = R.id.loader;
      PelnenixLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) break missingId;
      id = R.id.studyModeFragmentContainer;
      FragmentContainerView studyModeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (studyModeFragmentContainer == null) break missingId;
      id = R.id.studySessionProgressBar;
      ContentLoadingProgressBar studySessionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (studySessionProgressBar == null) break missingId;
      id = R.id.studySessionProgressIndicator;
      TextView studySessionProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (studySessionProgressIndicator == null) break missingId;
      id = R.id.studySessionToolbar;
      Toolbar studySessionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (studySessionToolbar == null) break missingId;
      // Passes the root twice, as rootView and as flipperActivityLayout, which is why bind does no
      // lookup for flipperActivityLayout. A root of any other type throws ClassCastException here.
      return new StudySessionLayoutBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, loader, studyModeFragmentContainer, studySessionProgressBar, studySessionProgressIndicator, studySessionToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
