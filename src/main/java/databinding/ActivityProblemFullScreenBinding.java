/*
 * Holds the four views that the caller passes to its public constructor; there is no inflate or
 * bind method, so whoever builds it finds the views itself, and nothing here checks that they come
 * from one layout.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelnenix.sdk.ui.PelnenixToolbar;
import com.pelnenix.tbs.screens.solutions.customViews.solutionssteps.StepWebView;

/**
 * The views of layout activity_problem_full_screen, as ProblemFullScreenActivity binds them: the
 * root, its toolbar, the problem's web view and the progress animation.
 */
public final class ActivityProblemFullScreenBinding implements ViewBinding {
  /**
   * Public here as well as returned by getRoot, so callers can reach the root either way.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final PelnenixToolbar toolbar;

  @NonNull
  public final StepWebView webView;

  @NonNull
  public final LottieAnimationView progressView;

  public ActivityProblemFullScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull PelnenixToolbar toolbar,
      @NonNull StepWebView webView, @NonNull LottieAnimationView progressView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
