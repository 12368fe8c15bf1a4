/*
 * Binds the error_network layout, whose LinearLayout root has two TextViews and an ImageView as
 * required children. inflate builds the tree and calls bind. bind finds the three children by ID
 * in order and throws NullPointerException naming the first one that is absent. Otherwise it
 * builds the object with the root cast to LinearLayout.
 */
package com.pelnenix.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnenix.uicomponents.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorNetworkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView error1stLine;

  @NonNull
  public final TextView error2ndLine;

  @NonNull
  public final ImageView errorRobo;

  /**
   * Only stores the references; bind is the path that checks they exist.
   */
  public ErrorNetworkBinding(@NonNull LinearLayout rootView, @NonNull TextView error1stLine,
      @NonNull TextView error2ndLine, @NonNull ImageView errorRobo) {
    this.rootView = rootView;
    this.error1stLine = error1stLine;
    this.error2ndLine = error2ndLine;
    this.errorRobo = errorRobo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's root and parent only shapes its
    // layout parameters. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.error_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorNetworkBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.error_1st_line;
      TextView error1stLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (error1stLine == null) {
        break missingId;
      }

      id = R.id.error_2nd_line;
      TextView error2ndLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (error2ndLine == null) {
        break missingId;
      }

      id = R.id.error_robo;
      ImageView errorRobo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorRobo == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type can throw ClassCastException.
      return new ErrorNetworkBinding((LinearLayout) rootView, error1stLine, error2ndLine,
          errorRobo);
    }
    // For example, if error_2nd_line is absent, error_1st_line is found, the second lookup breaks
    // out and the message ends in "id/error_2nd_line". error_robo is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
