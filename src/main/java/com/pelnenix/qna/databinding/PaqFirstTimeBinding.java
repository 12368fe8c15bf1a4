/*
 * Binds a LinearLayout-rooted layout with a single required button. inflate passes the inflated
 * root to bind, which looks up the button by id and throws NullPointerException naming
 * R.id.askFirstTimerBtn if it is absent.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnenix.qna.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("checkstyle:Indentation")
public final class PaqFirstTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button askFirstTimerBtn;

  private PaqFirstTimeBinding(@NonNull LinearLayout rootView, @NonNull Button askFirstTimerBtn) {
    this.rootView = rootView;
    this.askFirstTimerBtn = askFirstTimerBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaqFirstTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaqFirstTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paq_first_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaqFirstTimeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.askFirstTimerBtn;
      // The cast requires the view under this id to be a Button or a subclass of it; any other
      // type throws ClassCastException instead of the missing-view error.
      Button askFirstTimerBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (askFirstTimerBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so bind also fails when given a view of another
      // type, even if the button is present.
      return new PaqFirstTimeBinding((LinearLayout) rootView, askFirstTimerBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
