/*
 * inflate parses activity_authenticate without a parent and hands the root to bind, which looks up
 * the toolbar and wraps both views; bind is the one place a missing toolbar is caught, as a
 * NullPointerException naming that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.pelnenix.auth.impl.R;

/**
 * The views of layout activity_authenticate (R.layout.activity_authenticate), as
 * AuthenticateActivity binds them: the root LinearLayout and its toolbar; the auth cards go into
 * its authenticate_activity_fragment_container.
 */
public final class ActivityAuthenticateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAuthenticateBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout params from the XML are not applied; the caller
    // attaches the returned root itself.
    return bind(inflater.inflate(R.layout.activity_authenticate, null, false));
  }

  @NonNull
  public static ActivityAuthenticateBinding bind(@NonNull View rootView) {
    Toolbar toolbar = rootView.findViewById(R.id.toolbar);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.toolbar));
    }
    // The cast expects the layout's root to be a LinearLayout; any other root type throws
    // ClassCastException here.
    return new ActivityAuthenticateBinding((LinearLayout) rootView, toolbar);
  }
}
