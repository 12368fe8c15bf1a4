/*
 * Binds a feature list row. inflate expands R.layout.feature_list_item, and bind fetches the
 * SwitchCompat and the reset ImageView under the root, then wraps them together with the root
 * LinearLayout. The two lookups run in order and stop at the first absent view, whose resource
 * name goes into the thrown NullPointerException.
 */
package com.pelnenix.featureconfiguration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.pelnenix.featureconfiguration.R;

import androidx.viewbinding.ViewBindings;

public final class FeatureListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SwitchCompat, so a layout holding a plain android.widget.Switch under this id fails
   * the cast in bind.
   */
  @NonNull
  public final SwitchCompat featureSwitch;

  @NonNull
  public final ImageView resetButton;

  private FeatureListItemBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat featureSwitch, @NonNull ImageView resetButton) {
    this.rootView = rootView;
    this.featureSwitch = featureSwitch;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned rather than the parent because attaching is deferred to the next step.
    View root = inflater.inflate(R.layout.feature_list_item, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.featureSwitch;
      SwitchCompat featureSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (featureSwitch == null) {
        break missingId;
      }

      id = R.id.resetButton;
      ImageView resetButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // Both views were found; the cast ties this binding to a layout whose root is a
      // LinearLayout.
      return new FeatureListItemBinding((LinearLayout) rootView, featureSwitch, resetButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
