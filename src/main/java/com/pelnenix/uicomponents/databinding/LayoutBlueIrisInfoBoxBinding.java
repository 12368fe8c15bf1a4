/*
 * Holds direct references to the child views of the blue iris info box layout so callers can reach
 * them without repeated lookups. Its inflate adds the layout's views straight into a required
 * parent, then bind looks every id up beneath that parent. As a result, rootView is the parent
 * passed to inflate, not a view created from the layout.
 */
package com.pelnenix.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelnenix.uicomponents.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutBlueIrisInfoBoxBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView infoMessage;

  @NonNull
  public final TextView infoTitle;

  public LayoutBlueIrisInfoBoxBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout infoLayout, @NonNull TextView infoMessage,
      @NonNull TextView infoTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.infoLayout = infoLayout;
    this.infoMessage = infoMessage;
    this.infoTitle = infoTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up each required id beneath rootView in a fixed order. A null result breaks out of the
   * labeled block with id still holding the id that failed, and the code after the block turns it
   * into a resource name for the exception message. For example, if infoMessage is absent, the
   * imageView and infoLayout lookups succeed, id ends as R.id.infoMessage, and that name appears
   * in the message.
   */
  @NonNull
  public static LayoutBlueIrisInfoBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.infoMessage;
      TextView infoMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoMessage == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView infoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      return new LayoutBlueIrisInfoBoxBinding(rootView, imageView, infoLayout, infoMessage,
          infoTitle);
    }
    // Reached only through a break, so id is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The two-argument inflate attaches the inflated views to parent, so bind runs on parent and
   * every id must be found among parent's descendants. The parent check comes first because there
   * is nothing to bind against without one.
   */
  @NonNull
  public static LayoutBlueIrisInfoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_blue_iris_info_box, parent);
    return bind(parent);
  }
}
