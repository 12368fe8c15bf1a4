/*
 * Binds the pelnenix_fanta_snackbar layout, whose root is a PelnenixFantaSnackbarView, to typed
 * fields for its action button, close and icon images, message, title and the root itself. inflate
 * creates the tree and passes it to bind. bind resolves the children by id in turn and throws
 * NullPointerException with the resource name at the first one missing. The root field is taken
 * from the given view by a cast rather than a lookup.
 */
package com.pelnenix.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnenix.uicomponents.R;
import com.pelnenix.uicomponents.snackbars.PelnenixFantaSnackbarView;

import androidx.viewbinding.ViewBinding;

/**
 * View holder for pelnenix_fanta_snackbar. Every field is filled once by bind and is never null after
 * that.
 */
public final class PelnenixFantaSnackbarBinding implements ViewBinding {
  @NonNull
  private final PelnenixFantaSnackbarView rootView;

  @NonNull
  public final TextView pelnenixSnackbarActionButton;

  @NonNull
  public final ImageView pelnenixSnackbarClose;

  @NonNull
  public final ImageView pelnenixSnackbarIcon;

  @NonNull
  public final TextView pelnenixSnackbarMessage;

  /**
   * Refers to the same object as rootView, so getRoot and this field return the same view.
   */
  @NonNull
  public final PelnenixFantaSnackbarView pelnenixSnackbarRoot;

  @NonNull
  public final TextView pelnenixSnackbarTitle;

  private PelnenixFantaSnackbarBinding(@NonNull PelnenixFantaSnackbarView rootView,
      @NonNull TextView pelnenixSnackbarActionButton, @NonNull ImageView pelnenixSnackbarClose,
      @NonNull ImageView pelnenixSnackbarIcon, @NonNull TextView pelnenixSnackbarMessage,
      @NonNull PelnenixFantaSnackbarView pelnenixSnackbarRoot, @NonNull TextView pelnenixSnackbarTitle) {
    this.rootView = rootView;
    this.pelnenixSnackbarActionButton = pelnenixSnackbarActionButton;
    this.pelnenixSnackbarClose = pelnenixSnackbarClose;
    this.pelnenixSnackbarIcon = pelnenixSnackbarIcon;
    this.pelnenixSnackbarMessage = pelnenixSnackbarMessage;
    this.pelnenixSnackbarRoot = pelnenixSnackbarRoot;
    this.pelnenixSnackbarTitle = pelnenixSnackbarTitle;
  }

  @Override
  @NonNull
  public PelnenixFantaSnackbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static PelnenixFantaSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PelnenixFantaSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the view is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.pelnenix_fanta_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PelnenixFantaSnackbarBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block reaches the exception lines with id still set to the failed
    // lookup.
    missingId: {
      id = R.id.pelnenix_snackbar_action_button;
      TextView pelnenixSnackbarActionButton = rootView.findViewById(id);
      if (pelnenixSnackbarActionButton == null) {
        break missingId;
      }

      id = R.id.pelnenix_snackbar_close;
      ImageView pelnenixSnackbarClose = rootView.findViewById(id);
      if (pelnenixSnackbarClose == null) {
        break missingId;
      }

      id = R.id.pelnenix_snackbar_icon;
      ImageView pelnenixSnackbarIcon = rootView.findViewById(id);
      if (pelnenixSnackbarIcon == null) {
        break missingId;
      }

      id = R.id.pelnenix_snackbar_message;
      TextView pelnenixSnackbarMessage = rootView.findViewById(id);
      if (pelnenixSnackbarMessage == null) {
        break missingId;
      }

      // The root id is not searched for: the given view is cast directly, and a root of another
      // class throws ClassCastException, not the missing-view error. This cast runs before the
      // title lookup, so it fails first.
      PelnenixFantaSnackbarView pelnenixSnackbarRoot = (PelnenixFantaSnackbarView) rootView;

      id = R.id.pelnenix_snackbar_title;
      TextView pelnenixSnackbarTitle = rootView.findViewById(id);
      if (pelnenixSnackbarTitle == null) {
        break missingId;
      }

      return new PelnenixFantaSnackbarBinding((PelnenixFantaSnackbarView) rootView,
          pelnenixSnackbarActionButton, pelnenixSnackbarClose, pelnenixSnackbarIcon, pelnenixSnackbarMessage,
          pelnenixSnackbarRoot, pelnenixSnackbarTitle);
    }
    // getResourceName gives the full name of the numeric id, so the message says which child was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
