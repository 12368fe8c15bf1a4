/*
 * Inflates or wraps the bi_loading_dialog layout, holding a LinearLayout root and one required
 * Lottie animation view. The inflate methods create the tree, optionally attach it, and pass it to
 * bind. bind resolves the animation view and throws with its resource name when it is absent.
 */
package com.pelnenix.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.pelnenix.uicomponents.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BiLoadingDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView deviceLimitDialogProgress;

  public BiLoadingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView deviceLimitDialogProgress) {
    this.rootView = rootView;
    this.deviceLimitDialogProgress = deviceLimitDialogProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned detached here and attached below only when asked, so bind sees the same
    // view either way.
    View root = inflater.inflate(R.layout.bi_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiLoadingDialogBinding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing.
    int id;
    missingId: {
      id = R.id.device_limit_dialog_progress;
      // The id searched for is device_limit_dialog_progress, which is stored as
      // deviceLimitDialogProgress; a matching view of another type throws ClassCastException.
      LottieAnimationView deviceLimitDialogProgress =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (deviceLimitDialogProgress == null) {
        break missingId;
      }

      return new BiLoadingDialogBinding((LinearLayout) rootView, deviceLimitDialogProgress);
    }
    // id holds device_limit_dialog_progress, the only id tried, so the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
