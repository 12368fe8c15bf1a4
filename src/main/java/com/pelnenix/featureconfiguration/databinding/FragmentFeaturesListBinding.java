/*
 * Wraps the features list fragment layout. inflate expands R.layout.fragment_features_list, and
 * bind finds the RecyclerView, the reset-all Button and the search EditText under the root. Unlike
 * the experiments list binding, it has no loading indicator, so only three lookups must succeed
 * before the private constructor runs.
 */
package com.pelnenix.featureconfiguration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelnenix.featureconfiguration.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentFeaturesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView featuresList;

  /**
   * This field shares its id name with the experiments list binding but is resolved within this
   * layout's root only.
   */
  @NonNull
  public final Button resetAllButton;

  @NonNull
  public final EditText searchFeatures;

  private FragmentFeaturesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView featuresList, @NonNull Button resetAllButton,
      @NonNull EditText searchFeatures) {
    this.rootView = rootView;
    this.featuresList = featuresList;
    this.resetAllButton = resetAllButton;
    this.searchFeatures = searchFeatures;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeaturesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeaturesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_features_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeaturesListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.featuresList;
      // A view with this id that is not a RecyclerView throws ClassCastException instead of the
      // missing-view exception.
      RecyclerView featuresList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (featuresList == null) {
        break missingId;
      }

      id = R.id.resetAllButton;
      Button resetAllButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (resetAllButton == null) {
        break missingId;
      }

      id = R.id.searchFeatures;
      EditText searchFeatures = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchFeatures == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found.
      return new FragmentFeaturesListBinding((ConstraintLayout) rootView, featuresList,
          resetAllButton, searchFeatures);
    }
    // For example, a missing search field is reported with a name ending in id/searchFeatures.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
