/*
 * Inflates or wraps the balloon_tooltip layout and exposes its close image plus its title and
 * content text views under a RelativeLayout root. inflate creates the view tree and can attach it
 * to a parent, then hands it to bind. bind checks the three children one by one and builds the
 * binding only when all are present.
 */
package com.pelnenix.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnenix.uicomponents.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BalloonTooltipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView tooltipClose;

  @NonNull
  public final TextView tooltipContent;

  @NonNull
  public final TextView tooltipTitle;

  public BalloonTooltipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tooltipClose,
      @NonNull TextView tooltipContent, @NonNull TextView tooltipTitle) {
    this.rootView = rootView;
    this.tooltipClose = tooltipClose;
    this.tooltipContent = tooltipContent;
    this.tooltipTitle = tooltipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalloonTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalloonTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached first, so bind always receives the layout root whether or not
    // it is attached afterwards.
    View root = inflater.inflate(R.layout.balloon_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalloonTooltipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Lookups run close, content, title, and id is reassigned before each one; a layout missing
      // both content and title reports tooltip_content, the first gap reached.
      id = R.id.tooltip_close;
      ImageView tooltipClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tooltipClose == null) {
        break missingId;
      }

      id = R.id.tooltip_content;
      TextView tooltipContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tooltipContent == null) {
        break missingId;
      }

      id = R.id.tooltip_title;
      TextView tooltipTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tooltipTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new BalloonTooltipBinding((RelativeLayout) rootView, tooltipClose, tooltipContent,
          tooltipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
