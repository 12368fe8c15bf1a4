/*
 * Wraps the experiments list fragment layout. inflate expands R.layout.fragment_experiments_list
 * and passes the root to bind, which finds the RecyclerView, ProgressBar, reset-all Button and
 * search EditText beneath it. The fields are final and set once in the private constructor, so
 * callers read the same view instances for the whole life of the binding.
 */
package com.pelnenix.featureconfiguration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelnenix.featureconfiguration.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentExperimentsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView experimentsList;

  /**
   * loading exists only in this layout; the features list binding has no ProgressBar.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button resetAllButton;

  @NonNull
  public final EditText searchExperiments;

  private FragmentExperimentsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView experimentsList, @NonNull ProgressBar loading,
      @NonNull Button resetAllButton, @NonNull EditText searchExperiments) {
    this.rootView = rootView;
    this.experimentsList = experimentsList;
    this.loading = loading;
    this.resetAllButton = resetAllButton;
    this.searchExperiments = searchExperiments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attach, the root's layout params are not derived from any container.
   */
  @NonNull
  public static FragmentExperimentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExperimentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so that the returned view is the layout root passed to bind.
    View root = inflater.inflate(R.layout.fragment_experiments_list, parent, false);
    // parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExperimentsListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.experimentsList;
      RecyclerView experimentsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (experimentsList == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.resetAllButton;
      // Any Button subclass in the layout passes this cast.
      Button resetAllButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (resetAllButton == null) {
        break missingId;
      }

      id = R.id.searchExperiments;
      EditText searchExperiments = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchExperiments == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The four-view order also fixes which id is
      // reported first, with experimentsList checked before loading.
      return new FragmentExperimentsListBinding((ConstraintLayout) rootView, experimentsList,
          loading, resetAllButton, searchExperiments);
    }
    // The id still holds the value of the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
