/*
 * Binds a full-screen error layout: a LinearLayout root holding a message line, an action text
 * view and an image. Inflation always ends in bind. bind checks the three children in order and
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnenix.qna.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewErrorFullScreenBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView error1stLine;

  public final TextView errorActionBtn;

  public final ImageView errorRobo;

  private ViewErrorFullScreenBinding(LinearLayout rootView,
      TextView error1stLine, TextView errorActionBtn,
      ImageView errorRobo) {
    this.rootView = rootView;
    this.error1stLine = error1stLine;
    this.errorActionBtn = errorActionBtn;
    this.errorRobo = errorRobo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewErrorFullScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewErrorFullScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_error_full_screen, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this throws a NullPointerException after
      // the layout has already been inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewErrorFullScreenBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: a layout with error_1st_line and error_robo but no error_action_btn passes the
      // first check and breaks at the second with id set to error_action_btn. The message then
      // names that id, and error_robo is never looked up.
      id = R.id.error_1st_line;
      TextView error1stLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (error1stLine == null) {
        break missingId;
      }

      id = R.id.error_action_btn;
      TextView errorActionBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorActionBtn == null) {
        break missingId;
      }

      id = R.id.error_robo;
      ImageView errorRobo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorRobo == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ViewErrorFullScreenBinding((LinearLayout) rootView, error1stLine, errorActionBtn,
          errorRobo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
