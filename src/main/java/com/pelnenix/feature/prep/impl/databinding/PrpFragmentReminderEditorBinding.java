/*
 * Holds typed references to the reminder editor layout's views: its buttons, four date option
 * views and two texts. inflate builds the layout, optionally adds it to a parent, and passes the
 * root to bind. bind looks up eleven required children by id in a fixed order and throws on the
 * first missing one, naming it by its resource name. The binding then keeps the root and every
 * child in fields for the screen to use.
 */
package com.pelnenix.feature.prep.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnenix.feature.prep.impl.R;
import com.pelnenix.feature.prep.impl.feature.reminders.ui.ReminderDateOptionView;

/** Binding for prp_fragment_reminder_editor: the study reminder editor's texts, options and buttons. */
public final class PrpFragmentReminderEditorBinding implements ViewBinding {
  /**
   * The layout's LinearLayout root, exposed only through getRoot.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final Button noThanksBtn;
  @NonNull public final Button remindMeBtn;
  @NonNull public final Button reminderCloseBtn;
  @NonNull public final Button reminderDeleteBtn;
  @NonNull public final Button reminderDoneBtn;
  /**
   * These four are ReminderDateOptionView instances, so the ids must name views of that custom
   * class; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull public final ReminderDateOptionView reminderOptionCustom;
  @NonNull public final ReminderDateOptionView reminderOptionInAnHour;
  @NonNull public final ReminderDateOptionView reminderOptionTomorrow;
  @NonNull public final ReminderDateOptionView reminderOptionTwoDays;
  @NonNull public final TextView reminderSubtitleTv;
  @NonNull public final TextView reminderTitleTv;

  private PrpFragmentReminderEditorBinding(LinearLayout rootView, Button noThanksBtn, Button remindMeBtn, Button reminderCloseBtn, Button reminderDeleteBtn, Button reminderDoneBtn, ReminderDateOptionView reminderOptionCustom, ReminderDateOptionView reminderOptionInAnHour, ReminderDateOptionView reminderOptionTomorrow, ReminderDateOptionView reminderOptionTwoDays, TextView reminderSubtitleTv, TextView reminderTitleTv) {
    this.rootView = rootView;
    this.noThanksBtn = noThanksBtn;
    this.remindMeBtn = remindMeBtn;
    this.reminderCloseBtn = reminderCloseBtn;
    this.reminderDeleteBtn = reminderDeleteBtn;
    this.reminderDoneBtn = reminderDoneBtn;
    this.reminderOptionCustom = reminderOptionCustom;
    this.reminderOptionInAnHour = reminderOptionInAnHour;
    this.reminderOptionTomorrow = reminderOptionTomorrow;
    this.reminderOptionTwoDays = reminderOptionTwoDays;
    this.reminderSubtitleTv = reminderSubtitleTv;
    this.reminderTitleTv = reminderTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrpFragmentReminderEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root rather than
    // parent. parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.prp_fragment_reminder_editor, parent, false);
    // Requires a non-null parent when attachToParent is true, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrpFragmentReminderEditorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id holding the id that was not
    // found. A layout without reminderDoneBtn, for example, ends the block with id equal to
    // R.id.reminderDoneBtn.
    missingId: {
      id = R.id.noThanksBtn;
      Button noThanksBtn = ViewBindings.findChildViewById(rootView, id);
      if (noThanksBtn == null) break missingId;
      id = R.id.remindMeBtn;
      Button remindMeBtn = ViewBindings.findChildViewById(rootView, id);
      if (remindMeBtn == null) break missingId;
      id = R.id.reminderCloseBtn;
      Button reminderCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (reminderCloseBtn == null) break missingId;
      id = R.id.reminderDeleteBtn;
      Button reminderDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (reminderDeleteBtn == null) break missingId;
      id = R.id.reminderDoneBtn;
      Button reminderDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (reminderDoneBtn == null) break missingId;
      id = R.id.reminderOptionCustom;
      ReminderDateOptionView reminderOptionCustom = ViewBindings.findChildViewById(rootView, id);
      if (reminderOptionCustom == null) break missingId;
      id = R.id.reminderOptionInAnHour;
      ReminderDateOptionView reminderOptionInAnHour = ViewBindings.findChildViewById(rootView, id);
      if (reminderOptionInAnHour == null) break missingId;
      id = R.id.reminderOptionTomorrow;
      ReminderDateOptionView reminderOptionTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (reminderOptionTomorrow == null) break missingId;
      id = R.id.reminderOptionTwoDays;
      ReminderDateOptionView reminderOptionTwoDays = ViewBindings.findChildViewById(rootView, id);
      if (reminderOptionTwoDays == null) break missingId;
      id = R.id.reminderSubtitleTv;
      TextView reminderSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderSubtitleTv == null) break missingId;
      id = R.id.reminderTitleTv;
      TextView reminderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderTitleTv == null) break missingId;
      // Casts the root to LinearLayout; a root of another type throws ClassCastException instead
      // of the missing-view error.
      return new PrpFragmentReminderEditorBinding((LinearLayout) rootView, noThanksBtn, remindMeBtn, reminderCloseBtn, reminderDeleteBtn, reminderDoneBtn, reminderOptionCustom, reminderOptionInAnHour, reminderOptionTomorrow, reminderOptionTwoDays, reminderSubtitleTv, reminderTitleTv);
    }
    // Reached only after a lookup returned null. getResourceName turns the numeric id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
