/*
 * Holds typed views of the barcode scanner fragment layout under a ConstraintLayout root: a note
 * TextView, a camera RelativeLayout, a GraphicOverlay, a plain indicator View, an upper
 * LinearLayout and a camera PreviewView. inflate creates the layout and delegates to bind, which
 * resolves the six ids in field order and fails on the first one absent.
 */
package com.pelnenix.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnenix.camera.R;
import com.pelnenix.camera.barcode_scanner.utils.GraphicOverlay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBarcodeScannerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView activityCameraNote;

  public final RelativeLayout cameraLayout;

  public final GraphicOverlay graphicOverlay;

  public final View scannerIndicator;

  public final LinearLayout upperLayout;

  public final PreviewView viewFinder;

  /**
   * Values are stored as passed; only instances from bind are sure to hold six found views.
   */
  public FragmentBarcodeScannerBinding(ConstraintLayout rootView,
      TextView activityCameraNote, RelativeLayout cameraLayout,
      GraphicOverlay graphicOverlay, View scannerIndicator,
      LinearLayout upperLayout, PreviewView viewFinder) {
    this.rootView = rootView;
    this.activityCameraNote = activityCameraNote;
    this.cameraLayout = cameraLayout;
    this.graphicOverlay = graphicOverlay;
    this.scannerIndicator = scannerIndicator;
    this.upperLayout = upperLayout;
    this.viewFinder = viewFinder;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBarcodeScannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBarcodeScannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets a non-null parent set layout parameters without adding the view.
    // Adding happens below and needs that parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_barcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBarcodeScannerBinding bind(View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out here, skipping the return, and id keeps the value of the view
    // that was not found.
    missingId: {
      id = R.id.activity_camera_note;
      TextView activityCameraNote = ViewBindings.findChildViewById(rootView, id);
      if (activityCameraNote == null) {
        break missingId;
      }

      id = R.id.cameraLayout;
      RelativeLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.graphic_overlay;
      GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = R.id.scanner_indicator;
      // Looked up as a plain View, so a view of any type with this id satisfies the check.
      View scannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (scannerIndicator == null) {
        break missingId;
      }

      id = R.id.upper_layout;
      LinearLayout upperLayout = ViewBindings.findChildViewById(rootView, id);
      if (upperLayout == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a ConstraintLayout, or this
      // cast throws.
      return new FragmentBarcodeScannerBinding((ConstraintLayout) rootView, activityCameraNote,
          cameraLayout, graphicOverlay, scannerIndicator, upperLayout, viewFinder);
    }
    // Example: if the note, cameraLayout and graphic_overlay are found but scanner_indicator is
    // not, the exception names scanner_indicator and the last two ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
