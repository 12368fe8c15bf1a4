/*
 * Binds the search no-results layout. bind checks for the title, the message and the action
 * button, in that order, under a LinearLayout root. The constructor is private and reachable only
 * through bind, so every instance has passed those checks.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnenix.feature.search.impl.R;

/** The view binding of res/layout/src_no_search_results.xml: title, message and action button. */
public final class NoResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button actionButton;

  private NoResultsBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView message, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.title = title;
    this.message = message;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoResultsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID survives the break. For example, if title
    // and message exist but actionButton does not, id ends as R.id.actionButton and that name goes
    // into the exception.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      // No lookup checks the root's type, so a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new NoResultsBinding((LinearLayout) rootView, title, message, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
