/*
 * Binds the uic_items_section_view layout, a header TextView, an items RecyclerView and a see-all
 * TextView, to final fields. Callers inflate through either inflate method or pass an existing
 * root to bind, which finds all three children before building the binding and otherwise throws,
 * naming the first absent one.
 */
package com.pelnenix.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenix.uicomponents.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UicItemsSectionViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final RecyclerView itemsRv;

  @NonNull
  public final TextView seeAllBtn;

  public UicItemsSectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTv, @NonNull RecyclerView itemsRv, @NonNull TextView seeAllBtn) {
    this.rootView = rootView;
    this.headerTv = headerTv;
    this.itemsRv = itemsRv;
    this.seeAllBtn = seeAllBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UicItemsSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UicItemsSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. Attaching is done manually so the returned root is the
    // layout, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.uic_items_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UicItemsSectionViewBinding bind(@NonNull View rootView) {
    // leaves the block with the id of the first view that is missing
    int id;
    // The checks go header, list, button. The first null breaks out with id still holding that
    // view's id.
    missingId: {
      id = R.id.headerTv;
      TextView headerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.itemsRv;
      RecyclerView itemsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemsRv == null) {
        break missingId;
      }

      id = R.id.seeAllBtn;
      TextView seeAllBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seeAllBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new UicItemsSectionViewBinding((ConstraintLayout) rootView, headerTv, itemsRv,
          seeAllBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
