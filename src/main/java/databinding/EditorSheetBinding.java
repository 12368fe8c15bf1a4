/*
 * inflate merges editor_sheet's views straight into the given parent and binds from that parent,
 * so the binding's root is the parent and getRoot returns it, not a view of this layout. bind
 * finds twelve views by id among the root's children in a fixed order and builds the binding only
 * when every one is there; the first miss ends the search and throws NullPointerException naming
 * that id. Since the search covers all of the parent's children in order, a view already in the
 * parent with one of these ids is found before the merged one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import com.pelnenix.uicomponents.keyboard.KeyboardPopupRowView;
import com.pelnenix.uicomponents.keyboard.KeyboardView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnenix.feature.search.impl.R;

/**
 * Binding for editor_sheet, a merge layout: its views go straight into the parent (HomeActivity's
 * CoordinatorLayout, which the sheet behaviour needs), so the root is that parent.
 */
public final class EditorSheetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FragmentContainerView editorFragmentContainer;

  @NonNull
  public final ConstraintLayout mathKeyboard;

  @NonNull
  public final KeyboardPopupRowView keyboardPopup;

  @NonNull
  public final TextView keyboardSubject;

  @NonNull
  public final KeyboardView keyboard;

  @NonNull
  public final Group keyboardGroup;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView keyboardInput;

  @NonNull
  public final ImageView cameraBtn;

  @NonNull
  public final ImageView galleryBtn;

  @NonNull
  public final ImageView micBtn;

  @NonNull
  public final ImageView submitQuery;

  /**
   * rootView is typed View, not a layout class, because it is the parent the sheet was merged
   * into.
   */
  private EditorSheetBinding(@NonNull View rootView, @NonNull FragmentContainerView editorFragmentContainer, @NonNull ConstraintLayout mathKeyboard, @NonNull KeyboardPopupRowView keyboardPopup, @NonNull TextView keyboardSubject, @NonNull KeyboardView keyboard, @NonNull Group keyboardGroup, @NonNull LinearLayout bottomContainer, @NonNull ImageView keyboardInput, @NonNull ImageView cameraBtn, @NonNull ImageView galleryBtn, @NonNull ImageView micBtn, @NonNull ImageView submitQuery) {
    this.rootView = rootView;
    this.editorFragmentContainer = editorFragmentContainer;
    this.mathKeyboard = mathKeyboard;
    this.keyboardPopup = keyboardPopup;
    this.keyboardSubject = keyboardSubject;
    this.keyboard = keyboard;
    this.keyboardGroup = keyboardGroup;
    this.bottomContainer = bottomContainer;
    this.keyboardInput = keyboardInput;
    this.cameraBtn = cameraBtn;
    this.galleryBtn = galleryBtn;
    this.micBtn = micBtn;
    this.submitQuery = submitQuery;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorSheetBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is required: LayoutInflater cannot inflate a merge layout without a root to attach
    // to, so the null check fails early with the name parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the merged views to parent, which a merge layout needs;
    // its return value is the parent, so binding starts from parent directly.
    inflater.inflate(R.layout.editor_sheet, parent);
    return bind(parent);
  }

  @NonNull
  public static EditorSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the failing one; e.g. if keyboard is
    // missing, the message names R.id.keyboard and the lookups after it are skipped.
    missingId: {
      id = R.id.editor_fragment_container;
      FragmentContainerView editorFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (editorFragmentContainer == null) {
        break missingId;
      }
      id = R.id.math_keyboard;
      ConstraintLayout mathKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (mathKeyboard == null) {
        break missingId;
      }
      id = R.id.keyboard_popup;
      KeyboardPopupRowView keyboardPopup = ViewBindings.findChildViewById(rootView, id);
      if (keyboardPopup == null) {
        break missingId;
      }
      id = R.id.keyboard_subject;
      TextView keyboardSubject = ViewBindings.findChildViewById(rootView, id);
      if (keyboardSubject == null) {
        break missingId;
      }
      id = R.id.keyboard;
      KeyboardView keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }
      id = R.id.keyboard_group;
      // keyboardGroup is a ConstraintLayout Group, which sets the visibility of the views it
      // references; it is found and checked like any other child.
      Group keyboardGroup = ViewBindings.findChildViewById(rootView, id);
      if (keyboardGroup == null) {
        break missingId;
      }
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }
      id = R.id.keyboardInput;
      ImageView keyboardInput = ViewBindings.findChildViewById(rootView, id);
      if (keyboardInput == null) {
        break missingId;
      }
      id = R.id.cameraBtn;
      ImageView cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }
      id = R.id.galleryBtn;
      ImageView galleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (galleryBtn == null) {
        break missingId;
      }
      id = R.id.micBtn;
      ImageView micBtn = ViewBindings.findChildViewById(rootView, id);
      if (micBtn == null) {
        break missingId;
      }
      id = R.id.submit_query;
      ImageView submitQuery = ViewBindings.findChildViewById(rootView, id);
      if (submitQuery == null) {
        break missingId;
      }
      // The constructor takes the views in the order they were looked up, with the parent as root.
      return new EditorSheetBinding(rootView, editorFragmentContainer, mathKeyboard, keyboardPopup, keyboardSubject, keyboard, keyboardGroup, bottomContainer, keyboardInput, cameraBtn, galleryBtn, micBtn, submitQuery);
    }
    // getResourceName gives the id's full name in package:id/name form, so the message says which
    // view the merged layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
