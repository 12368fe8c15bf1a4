/*
 * Holds typed references to the four views of one reminder option row: an image, a title, a
 * subtitle and a time text. inflate builds the row layout, adds it to a parent when asked, and
 * passes its root to bind. bind looks each child up by id in a fixed order and throws on the first
 * missing one, naming it. The binding keeps the root and the children in fields so the option's
 * texts and image can be set without further lookups.
 */
package com.pelnenix.feature.prep.impl.databinding;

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

/** Binding for prp_reminder_option_view: one alert-time option of the reminder editor. */
public final class PrpReminderOptionViewBinding implements ViewBinding {
  /**
   * The row's LinearLayout root, exposed only through getRoot.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView reminderOptionDateIv;
  @NonNull public final TextView reminderOptionSubtitle;
  @NonNull public final TextView reminderOptionTimeTv;
  @NonNull public final TextView reminderOptionTitle;

  private PrpReminderOptionViewBinding(LinearLayout rootView, ImageView reminderOptionDateIv, TextView reminderOptionSubtitle,
      TextView reminderOptionTimeTv, TextView reminderOptionTitle) {
    this.rootView = rootView;
    this.reminderOptionDateIv = reminderOptionDateIv;
    this.reminderOptionSubtitle = reminderOptionSubtitle;
    this.reminderOptionTimeTv = reminderOptionTimeTv;
    this.reminderOptionTitle = reminderOptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrpReminderOptionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the row's own root rather than parent.
    // parent only supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.prp_reminder_option_view, parent, false);
    // With attachToParent set to true, the row is added as parent's last child, and parent must
    // not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrpReminderOptionViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the id that was not
    // found. A row without reminderOptionTimeTv, for example, leaves id at
    // R.id.reminderOptionTimeTv.
    missingId: {
      id = R.id.reminderOptionDateIv;
      ImageView reminderOptionDateIv = ViewBindings.findChildViewById(rootView, id);
      if (reminderOptionDateIv == null) break missingId;
      id = R.id.reminderOptionSubtitle;
      TextView reminderOptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (reminderOptionSubtitle == null) break missingId;
      id = R.id.reminderOptionTimeTv;
      TextView reminderOptionTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderOptionTimeTv == null) break missingId;
      id = R.id.reminderOptionTitle;
      TextView reminderOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (reminderOptionTitle == null) break missingId;
      // Casts the root to LinearLayout; a root of another type throws ClassCastException.
      return new PrpReminderOptionViewBinding((LinearLayout) rootView, reminderOptionDateIv, reminderOptionSubtitle,
          reminderOptionTimeTv, reminderOptionTitle);
    }
    // Reached only after a lookup returned null. getResourceName turns the id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
