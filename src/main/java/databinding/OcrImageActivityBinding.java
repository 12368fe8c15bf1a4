/*
 * Pairs a ConstraintLayout root with its close button and its zooming image view. There is no bind
 * or inflate method, so instances come only from the public constructor, which stores the three
 * views as given.
 */
package databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelnenix.uicomponents.ZoomImageView;

/** Binding for ocr_image_activity; OCRImageActivity looks the views up itself and builds it. */
public final class OcrImageActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ZoomImageView ocrImageView;

  public OcrImageActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull ZoomImageView ocrImageView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.ocrImageView = ocrImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
