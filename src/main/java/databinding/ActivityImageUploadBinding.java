/*
 * inflate parses activity_image_upload with no parent and looks up the container and loader among
 * the root's children, building the binding only if both are found; the labelled block tracks
 * which id was looked up last, so the exception names the first view missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelnenix.feature.prep.impl.R;
import com.pelnenix.uicomponents.loaders.PelnenixLoader;

/** Binding for activity_image_upload: the image picker's container and the upload's loader. */
public final class ActivityImageUploadBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final FrameLayout container;
  @NonNull public final PelnenixLoader loader;

  private ActivityImageUploadBinding(FrameLayout rootView, FrameLayout container, PelnenixLoader loader) {
    this.rootView = rootView;
    this.container = container;
    this.loader = loader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_image_upload, null, false);
    int id;
    // id is written before each lookup, so after a break it holds the id that failed; e.g. a
    // missing loader leaves R.id.loader here, and its resource name goes into the message.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(root, id);
      if (container == null) break missingId;
      id = R.id.loader;
      PelnenixLoader loader = ViewBindings.findChildViewById(root, id);
      if (loader == null) break missingId;
      return new ActivityImageUploadBinding((FrameLayout) root, container, loader);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
