/*
 * Wraps an inflated R.layout.layout_pelnenix_snackbar tree whose RelativeLayout root holds an icon
 * image, a text view and an action image. inflate creates the tree and passes it to bind. bind
 * looks up the three children by id and throws NullPointerException naming the first one absent,
 * so a binding always carries all three views.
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
import androidx.viewbinding.ViewBinding;

import com.pelnenix.uicomponents.R;

/**
 * Binds R.layout.layout_pelnenix_snackbar. snackbarLayout and the root are the same RelativeLayout.
 */
public final class LayoutPelnenixSnackbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView snackbarActionImg;

  @NonNull
  public final ImageView snackbarIconImg;

  @NonNull
  public final RelativeLayout snackbarLayout;

  @NonNull
  public final TextView snackbarTextTv;

  private LayoutPelnenixSnackbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView snackbarActionImg, @NonNull ImageView snackbarIconImg,
      @NonNull RelativeLayout snackbarLayout, @NonNull TextView snackbarTextTv) {
    this.rootView = rootView;
    this.snackbarActionImg = snackbarActionImg;
    this.snackbarIconImg = snackbarIconImg;
    this.snackbarLayout = snackbarLayout;
    this.snackbarTextTv = snackbarTextTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPelnenixSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPelnenixSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for LayoutParams. A true attachToParent with a null parent
    // fails in addView below.
    View root = inflater.inflate(R.layout.layout_pelnenix_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPelnenixSnackbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookup order is action image, then icon image, then text. If both images are missing, the
      // error names snackbar_action_img.
      id = R.id.snackbar_action_img;
      ImageView snackbarActionImg = rootView.findViewById(id);
      if (snackbarActionImg == null) {
        break missingId;
      }

      id = R.id.snackbar_icon_img;
      ImageView snackbarIconImg = rootView.findViewById(id);
      if (snackbarIconImg == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id is never set for it and the error message
      // cannot name it. A root that is not a RelativeLayout throws ClassCastException here, before
      // the text lookup runs.
      RelativeLayout snackbarLayout = (RelativeLayout) rootView;

      id = R.id.snackbar_text_tv;
      TextView snackbarTextTv = rootView.findViewById(id);
      if (snackbarTextTv == null) {
        break missingId;
      }

      // The same rootView reference is passed twice, once as root and once as snackbarLayout.
      return new LayoutPelnenixSnackbarBinding((RelativeLayout) rootView, snackbarActionImg,
          snackbarIconImg, snackbarLayout, snackbarTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
