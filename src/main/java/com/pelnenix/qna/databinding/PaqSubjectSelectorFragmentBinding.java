/*
 * Binds the paq_subject_selector_fragment layout, a LinearLayout root holding one required
 * RecyclerView. inflate and the one-argument overload both end in bind, which looks the list up by
 * id under the root. bind throws NullPointerException with the resource name when the list is
 * absent.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenix.qna.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaqSubjectSelectorFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView subjectsRecyclerView;

  private PaqSubjectSelectorFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView subjectsRecyclerView) {
    this.rootView = rootView;
    this.subjectsRecyclerView = subjectsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaqSubjectSelectorFragmentBinding bind(@NonNull View view) {
    int id;
    // id is set before the lookup so the code after this block can name the missing view. Here the
    // only possible name is subjectsRecyclerView.
    missingId: {
      id = R.id.subjectsRecyclerView;
      RecyclerView subjectsRecyclerView = ViewBindings.findChildViewById(view, id);
      if (subjectsRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout on success. If the layout's root is of another class,
      // this throws ClassCastException even though the child was found.
      return new PaqSubjectSelectorFragmentBinding((LinearLayout) view, subjectsRecyclerView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PaqSubjectSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaqSubjectSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the new root, not parent. parent is then only
    // used for layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.paq_subject_selector_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
