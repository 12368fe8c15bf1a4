/*
 * Exposes a layout whose root is itself the RecyclerView, so one view serves as both the root and
 * the list.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding for fragment_recommended_tools (RecommendedToolsFragment): the tools' grid. */
public final class FragmentRecommendedToolsBinding implements ViewBinding {
  @NonNull private final RecyclerView rootView;
  @NonNull public final RecyclerView recyclerView;

  private FragmentRecommendedToolsBinding(RecyclerView rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendedToolsBinding bind(@NonNull View rootView) {
    // The same view is cast twice and stored in both fields. There is no ID lookup, so any
    // RecyclerView root is accepted and any other type throws ClassCastException.
    return new FragmentRecommendedToolsBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
