/*
 * Holds typed references to the four views of the empty state shown for the my-flashcards list.
 * PrpFlashcardListFragmentBinding.bind calls bind on the included empty-state view, so a missing
 * child here fails the outer bind as well. The lookups run in a fixed order, and the first missing
 * id is reported by name.
 */
package com.pelnenix.feature.prep.impl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelnenix.feature.prep.impl.R;

/** Binding for prp_my_flashcards_empty_state: the my-flashcards list's empty state. */
public final class PrpMyFlashcardsEmptyStateBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final Button actionButton;
  @NonNull public final ImageView image;
  @NonNull public final TextView subtitle;
  @NonNull public final TextView title;

  private PrpMyFlashcardsEmptyStateBinding(LinearLayout rootView, Button actionButton, ImageView image, TextView subtitle,
      TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Has no inflate method; the views come from a root that is already inflated, such as the
   * included layout found by the list fragment binding.
   */
  @NonNull
  public static PrpMyFlashcardsEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the missing id, for
    // the error path below.
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) break missingId;
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) break missingId;
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) break missingId;
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      // Casts the root to LinearLayout, so the included layout's root must be one.
      return new PrpMyFlashcardsEmptyStateBinding((LinearLayout) rootView, actionButton, image, subtitle, title);
    }
    // Reached only after a lookup returned null. getResourceName gives the readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
