/*
 * Keeps eight views of the study guide screen plus its CoordinatorLayout root, each stored exactly
 * as the public constructor receives it. There is no bind or inflate, so no ID lookup or null
 * check happens here, and callers answer for every argument.
 */
package databinding;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.pelnenix.uicomponents.loaders.PelnenixLoader;

/** The views of fragment_study_guide that StudyGuideFragment binds itself. */
public final class StudyGuideFragmentBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;
  @NonNull public final RecyclerView decksRV;
  @NonNull public final AppCompatTextView headerTitle;
  @NonNull public final PelnenixLoader loader;
  @NonNull public final TextView numDecks;
  @NonNull public final AppBarLayout studyGuideAppBar;
  @NonNull public final Toolbar studyGuideToolbar;
  @NonNull public final TextView toolbarTitle;
  @NonNull public final ConstraintLayout upperLayoutContainer;

  /**
   * numDecks and toolbarTitle share the TextView type, and an AppCompatTextView also fits either
   * slot. A wrong order therefore still compiles, so arguments must follow the parameter order.
   * The app bar and toolbar are likewise passed separately and not derived from each other.
   */
  public StudyGuideFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView decksRV,
      @NonNull AppCompatTextView headerTitle, @NonNull PelnenixLoader loader, @NonNull TextView numDecks,
      @NonNull AppBarLayout studyGuideAppBar, @NonNull Toolbar studyGuideToolbar, @NonNull TextView toolbarTitle,
      @NonNull ConstraintLayout upperLayoutContainer) {
    this.rootView = rootView;
    this.decksRV = decksRV;
    this.headerTitle = headerTitle;
    this.loader = loader;
    this.numDecks = numDecks;
    this.studyGuideAppBar = studyGuideAppBar;
    this.studyGuideToolbar = studyGuideToolbar;
    this.toolbarTitle = toolbarTitle;
    this.upperLayoutContainer = upperLayoutContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
