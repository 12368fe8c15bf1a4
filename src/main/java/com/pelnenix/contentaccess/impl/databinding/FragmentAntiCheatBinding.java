/*
 * Binds the anti-cheat consent layout's views to typed fields. bind looks up each required child
 * by id in a fixed order. At the first one not found it leaves the labeled block and throws a
 * NullPointerException naming that id's resource. Otherwise it builds the binding with the root
 * view cast to LinearLayout. The root is stored twice, as getRoot's value and as antiCheatRoot.
 */
package com.pelnenix.contentaccess.impl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnenix.contentaccess.impl.R;
import com.pelnenix.uicomponents.views.MarkdownLinksTextView;

/** Binding for fragment_anti_cheat: the anti-cheat consent prompt. */
public final class FragmentAntiCheatBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView antiCheatAckEveryDay;
  @NonNull public final CheckBox antiCheatCheckBox;
  @NonNull public final Button antiCheatDismissBtn;
  @NonNull public final MarkdownLinksTextView antiCheatMarkdownTv;
  /**
   * No child lookup fills this field: the constructor sets it to the root view itself, the same
   * LinearLayout that getRoot returns.
   */
  @NonNull public final LinearLayout antiCheatRoot;
  @NonNull public final TextView antiCheatTitle;
  @NonNull public final Button anticheatCtaBtn;
  @NonNull public final TextView anticheatWhySeeingThisLink;

  private FragmentAntiCheatBinding(LinearLayout rootView, TextView antiCheatAckEveryDay, CheckBox antiCheatCheckBox,
      Button antiCheatDismissBtn, MarkdownLinksTextView antiCheatMarkdownTv, TextView antiCheatTitle,
      Button anticheatCtaBtn, TextView anticheatWhySeeingThisLink) {
    this.rootView = rootView;
    this.antiCheatAckEveryDay = antiCheatAckEveryDay;
    this.antiCheatCheckBox = antiCheatCheckBox;
    this.antiCheatDismissBtn = antiCheatDismissBtn;
    this.antiCheatMarkdownTv = antiCheatMarkdownTv;
    this.antiCheatRoot = rootView;
    this.antiCheatTitle = antiCheatTitle;
    this.anticheatCtaBtn = anticheatCtaBtn;
    this.anticheatWhySeeingThisLink = anticheatWhySeeingThisLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAntiCheatBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Labeled block: any break skips the return and goes straight to the error path below, so only
    // a complete set of views reaches the constructor.
    missingId: {
      id = R.id.antiCheatAckEveryDay;
      TextView antiCheatAckEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (antiCheatAckEveryDay == null) break missingId;
      id = R.id.antiCheatCheckBox;
      CheckBox antiCheatCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (antiCheatCheckBox == null) break missingId;
      id = R.id.antiCheatDismissBtn;
      Button antiCheatDismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (antiCheatDismissBtn == null) break missingId;
      id = R.id.antiCheatMarkdownTv;
      MarkdownLinksTextView antiCheatMarkdownTv = ViewBindings.findChildViewById(rootView, id);
      if (antiCheatMarkdownTv == null) break missingId;
      id = R.id.antiCheatTitle;
      TextView antiCheatTitle = ViewBindings.findChildViewById(rootView, id);
      if (antiCheatTitle == null) break missingId;
      id = R.id.anticheatCtaBtn;
      Button anticheatCtaBtn = ViewBindings.findChildViewById(rootView, id);
      if (anticheatCtaBtn == null) break missingId;
      id = R.id.anticheatWhySeeingThisLink;
      TextView anticheatWhySeeingThisLink = ViewBindings.findChildViewById(rootView, id);
      if (anticheatWhySeeingThisLink == null) break missingId;
      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAntiCheatBinding((LinearLayout) rootView, antiCheatAckEveryDay, antiCheatCheckBox,
          antiCheatDismissBtn, antiCheatMarkdownTv, antiCheatTitle, anticheatCtaBtn, anticheatWhySeeingThisLink);
    }
    // Reached only through a break. For example, a layout without anticheatCtaBtn leaves id at
    // that lookup, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
