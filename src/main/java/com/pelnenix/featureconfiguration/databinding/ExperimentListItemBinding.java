/*
 * Gives typed access to one experiment list row. inflate expands R.layout.experiment_list_item,
 * and bind resolves the name text, the reset image and the variation radio group under the root
 * before building the binding. A row binding exists only when all three views are found; otherwise
 * bind throws with the resource name of the missing id.
 */
package com.pelnenix.featureconfiguration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelnenix.featureconfiguration.R;

import androidx.viewbinding.ViewBindings;

public final class ExperimentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView experimentName;

  @NonNull
  public final ImageView resetButton;

  @NonNull
  public final RadioGroup variationRadioGroup;

  private ExperimentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView experimentName, @NonNull ImageView resetButton,
      @NonNull RadioGroup variationRadioGroup) {
    this.rootView = rootView;
    this.experimentName = experimentName;
    this.resetButton = resetButton;
    this.variationRadioGroup = variationRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExperimentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExperimentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the row root instead of the parent, which
    // is the view bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.experiment_list_item, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExperimentListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.experimentName;
      TextView experimentName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (experimentName == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several views are missing. If both
      // resetButton and variationRadioGroup are absent, only resetButton is named.
      id = R.id.resetButton;
      ImageView resetButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.variationRadioGroup;
      RadioGroup variationRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (variationRadioGroup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's type; a root of another type throws
      // ClassCastException.
      return new ExperimentListItemBinding((LinearLayout) rootView, experimentName, resetButton,
          variationRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
