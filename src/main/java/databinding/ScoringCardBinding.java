/*
 * Inflates or binds one scoring card. The inflate overloads build the view tree and then defer to
 * bind. bind looks up the count, the label and the smiley under a LinearLayout root, and throws
 * naming the first ID it cannot find. The private constructor means every instance comes through
 * bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelnenix.feature.prep.impl.R;

/** Binding for scoring_card: one count of the scoring screen. */
public final class ScoringCardBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView count;
  @NonNull public final TextView label;
  @NonNull public final ImageView smiley;

  private ScoringCardBinding(LinearLayout rootView, TextView count, TextView label, ImageView smiley) {
    this.rootView = rootView;
    this.count = count;
    this.label = label;
    this.smiley = smiley;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoringCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params have no container to resolve against and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoringCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching and then adds the root by hand, so the layout's own
    // root, not parent, reaches bind. With attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.scoring_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoringCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) break missingId;
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) break missingId;
      id = R.id.smiley;
      ImageView smiley = ViewBindings.findChildViewById(rootView, id);
      if (smiley == null) break missingId;
      return new ScoringCardBinding((LinearLayout) rootView, count, label, smiley);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
