/*
 * Wraps a banner layout whose root is a FrameLayout holding one required notification card. Both
 * inflate overloads create the views from a layout resource, optionally add them to a parent, and
 * hand the root to bind. bind finds the card, casts the root and throws a NullPointerException
 * naming the card's id when it is absent.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelnenix.qna.R;
import com.pelnenix.uicomponents.views.HorizonNotificationCard;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QnaFragmentSelmeViaBannerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final HorizonNotificationCard notificationCard;

  private QnaFragmentSelmeViaBannerBinding(FrameLayout rootView,
      HorizonNotificationCard notificationCard) {
    this.rootView = rootView;
    this.notificationCard = notificationCard;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static QnaFragmentSelmeViaBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static QnaFragmentSelmeViaBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root with the parent's
    // layout params without adding it. attachToParent then decides the adding, and a true value
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.qna_fragment_questions_left_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QnaFragmentSelmeViaBannerBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.notificationCard;
      HorizonNotificationCard notificationCard =
          (HorizonNotificationCard) ViewBindings.findChildViewById(rootView, id);
      if (notificationCard == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException even though the
      // card was found.
      return new QnaFragmentSelmeViaBannerBinding((FrameLayout) rootView, notificationCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
