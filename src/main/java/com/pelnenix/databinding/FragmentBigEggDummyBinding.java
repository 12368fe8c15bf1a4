/*
 * Binds fragment_big_egg_dummy: a FrameLayout root and one required child, title. bind stops with
 * an exception rather than return a binding that lacks title.
 */
package com.pelnenix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelnenix.R;

/**
 * The views of layout fragment_big_egg_dummy, as BigEggFolderFragment binds them: the root and its title.
 */
public final class FragmentBigEggDummyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView title;

  private FragmentBigEggDummyBinding(@NonNull FrameLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBigEggDummyBinding bind(@NonNull View rootView) {
    // findChildViewById looks below the root, not at the root itself.
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
      // The message carries the resource's full name, in package:id/title form, so the missing id
      // is visible in the crash.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.title)));
    }
    // The cast comes after the title check, so a missing title is reported before a root of the
    // wrong type.
    return new FragmentBigEggDummyBinding((FrameLayout) rootView, title);
  }
}
