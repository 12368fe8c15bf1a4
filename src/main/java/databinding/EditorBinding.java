/*
 * The one-argument inflate forwards with no parent; the three-argument one inflates editor, adds
 * the root to the parent when asked and hands it to bind. bind looks up the screens container and
 * progress overlay among the root's children and builds the binding only when both are found, else
 * it throws NullPointerException naming the first id missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelnenix.feature.prep.impl.R;
import com.pelnenix.uicomponents.loaders.PelnenixLoader;

/** Binding for editor: the deck editor, its screens container and progress overlay. */
public final class EditorBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final FrameLayout deckEditorContainer;
  @NonNull public final PelnenixLoader progressOverlay;

  private EditorBinding(FrameLayout rootView, FrameLayout deckEditorContainer, PelnenixLoader progressOverlay) {
    this.rootView = rootView;
    this.deckEditorContainer = deckEditorContainer;
    this.progressOverlay = progressOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply while attachToRoot stays false; the add
    // happens below, and with attachToParent true a null parent throws there.
    View root = inflater.inflate(R.layout.editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up, so a break leaves it at the view not found; e.g. a missing
    // progressOverlay puts R.id.progressOverlay's name in the message.
    missingId: {
      id = R.id.deckEditorContainer;
      FrameLayout deckEditorContainer = ViewBindings.findChildViewById(rootView, id);
      if (deckEditorContainer == null) break missingId;
      id = R.id.progressOverlay;
      PelnenixLoader progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) break missingId;
      return new EditorBinding((FrameLayout) rootView, deckEditorContainer, progressOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
