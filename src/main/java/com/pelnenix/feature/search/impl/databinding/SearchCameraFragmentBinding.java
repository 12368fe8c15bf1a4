package com.pelnenix.feature.search.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for search_camera_fragment: the image picker's container and the OCR overlay. Built by
 * app.search.ocr.SearchCameraBinder, which looks both views up; the root is their parent.
 */
public final class SearchCameraFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout imagePickerContainer;

  @NonNull
  public final ComposeView ocrProcessView;

  public SearchCameraFragmentBinding(@NonNull FrameLayout imagePickerContainer,
      @NonNull ComposeView ocrProcessView) {
    this.imagePickerContainer = imagePickerContainer;
    this.ocrProcessView = ocrProcessView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return (FrameLayout) imagePickerContainer.getParent();
  }
}
