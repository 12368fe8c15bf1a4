/*
 * Gives typed access to the fragment_bottom_sheet layout. inflate builds the view tree, and bind
 * finds its one required RecyclerView and returns a holder with the LinearLayout root. A missing
 * child makes bind throw NullPointerException with the resource name.
 */
package com.pelnenix.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenix.uicomponents.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomsheetRecyler;

  private FragmentBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomsheetRecyler) {
    this.rootView = rootView;
    this.bottomsheetRecyler = bottomsheetRecyler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and addView runs afterwards instead, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block leaves id set to the view that was not found, and the
    // lines after the block name that id in the exception.
    missingId: {
      id = R.id.bottomsheetRecyler;
      RecyclerView bottomsheetRecyler = rootView.findViewById(id);
      if (bottomsheetRecyler == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentBottomSheetBinding((LinearLayout) rootView, bottomsheetRecyler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
