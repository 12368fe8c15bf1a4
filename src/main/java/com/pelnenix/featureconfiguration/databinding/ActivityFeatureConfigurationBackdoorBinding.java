/*
 * Binds the feature configuration backdoor activity layout to typed fields. inflate expands
 * R.layout.activity_feature_configuration_backdoor and hands the root to bind, which looks up the
 * four child views by id and passes them to the private constructor. bind is the only caller of
 * that constructor, so a binding either holds every view or is never created.
 */
package com.pelnenix.featureconfiguration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelnenix.featureconfiguration.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityFeatureConfigurationBackdoorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.container among the views under the root, not the root itself.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RadioButton experimentsTab;

  @NonNull
  public final RadioButton featuresTab;

  @NonNull
  public final RadioGroup tabsRadioGroup;

  private ActivityFeatureConfigurationBackdoorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull RadioButton experimentsTab,
      @NonNull RadioButton featuresTab, @NonNull RadioGroup tabsRadioGroup) {
    this.rootView = rootView;
    this.container = container;
    this.experimentsTab = experimentsTab;
    this.featuresTab = featuresTab;
    this.tabsRadioGroup = tabsRadioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the layout's root gets no layout params from a container.
   */
  @NonNull
  public static ActivityFeatureConfigurationBackdoorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeatureConfigurationBackdoorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it. Attaching stays false
    // so that inflate returns the layout root rather than the parent, and the attach is then done
    // by hand.
    View root = inflater.inflate(R.layout.activity_feature_configuration_backdoor, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeatureConfigurationBackdoorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      // A view with this id but of another class fails the cast with ClassCastException rather
      // than taking the missing-view path.
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.experimentsTab;
      RadioButton experimentsTab = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (experimentsTab == null) {
        break missingId;
      }

      id = R.id.featuresTab;
      RadioButton featuresTab = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (featuresTab == null) {
        break missingId;
      }

      id = R.id.tabsRadioGroup;
      RadioGroup tabsRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (tabsRadioGroup == null) {
        break missingId;
      }

      // All four views were found, so the root is cast to ConstraintLayout; a root of another type
      // throws ClassCastException here.
      return new ActivityFeatureConfigurationBackdoorBinding((ConstraintLayout) rootView, container,
          experimentsTab, featuresTab, tabsRadioGroup);
    }
    // getResourceName gives the full package:type/entry form, so a missing featuresTab is reported
    // with a name ending in id/featuresTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
