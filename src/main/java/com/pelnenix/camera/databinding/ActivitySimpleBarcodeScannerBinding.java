/*
 * Wraps the barcode scanner activity layout. Its only bound view is the FrameLayout root, which is
 * exposed both as rootView and as scannerContainer. inflate creates the layout, and bind checks
 * and casts the root.
 */
package com.pelnenix.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelnenix.camera.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySimpleBarcodeScannerBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout scannerContainer;

  public ActivitySimpleBarcodeScannerBinding(FrameLayout rootView,
      FrameLayout scannerContainer) {
    this.rootView = rootView;
    this.scannerContainer = scannerContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivitySimpleBarcodeScannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySimpleBarcodeScannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached below, so attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_simple_barcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySimpleBarcodeScannerBinding bind(View rootView) {
    // No child lookups happen here, so a null root is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the container; a root that is not a FrameLayout makes this cast
    // throw.
    FrameLayout scannerContainer = (FrameLayout) rootView;

    return new ActivitySimpleBarcodeScannerBinding((FrameLayout) rootView, scannerContainer);
  }
}
