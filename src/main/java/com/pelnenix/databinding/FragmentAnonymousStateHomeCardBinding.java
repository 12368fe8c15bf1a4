/*
 * Holds the FrameLayout root of the signed-out home card and nine of its descendants, found by id
 * in bind. The host reads the public fields to set texts, toggle the progress bar and wire the
 * sign-in and sign-up taps. Each field keeps whatever bind found, and the object does no further
 * lookups.
 */
package com.pelnenix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.pelnenix.R;

/** Binding for fragment_anonymous_state_home_card (AnonymousCardFragment): the signed-out home card. */
public final class FragmentAnonymousStateHomeCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), typed as the layout's FrameLayout.
   */
  @NonNull private final FrameLayout rootView;
  @NonNull public final LinearLayout anonymousContent;
  @NonNull public final TextView anonymousHomeDescription;
  @NonNull public final TextView anonymousHomeTitle;
  @NonNull public final LinearLayout anonymousLinearContainer;
  @NonNull public final ImageView homeImage;
  @NonNull public final ProgressBar progressView;
  /**
   * Although it is named as a button, it is typed as TextView, so only TextView members are
   * available on it, unlike signUpButton, which is a Button.
   */
  @NonNull public final TextView signInButton;
  @NonNull public final TextView signInText;
  @NonNull public final Button signUpButton;

  /**
   * Private, so bind is the only way to build one.
   */
  private FragmentAnonymousStateHomeCardBinding(FrameLayout rootView, LinearLayout anonymousContent,
      TextView anonymousHomeDescription, TextView anonymousHomeTitle, LinearLayout anonymousLinearContainer,
      ImageView homeImage, ProgressBar progressView, TextView signInButton, TextView signInText, Button signUpButton) {
    this.rootView = rootView;
    this.anonymousContent = anonymousContent;
    this.anonymousHomeDescription = anonymousHomeDescription;
    this.anonymousHomeTitle = anonymousHomeTitle;
    this.anonymousLinearContainer = anonymousLinearContainer;
    this.homeImage = homeImage;
    this.progressView = progressView;
    this.signInButton = signInButton;
    this.signInText = signInText;
    this.signUpButton = signUpButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnonymousStateHomeCardBinding bind(@NonNull View rootView) {
    // findViewById searches the root and all its descendants, so these views may sit at any depth.
    // Its results go straight into the constructor, so an id absent from the layout leaves null in
    // that field, and a view of the wrong class fails here with ClassCastException.
    return new FragmentAnonymousStateHomeCardBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.anonymousContent), rootView.findViewById(R.id.anonymousHomeDescription),
        rootView.findViewById(R.id.anonymousHomeTitle), rootView.findViewById(R.id.anonymousLinearContainer),
        rootView.findViewById(R.id.homeImage), rootView.findViewById(R.id.progressView),
        rootView.findViewById(R.id.signInButton), rootView.findViewById(R.id.signInText),
        rootView.findViewById(R.id.signUpButton));
  }
}
