package com.pelnenix.feature.search.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnenix.feature.search.impl.R;

/** Binding for activity_uae_editor: the views UaeEditorActivity and its listeners touch. */
public final class ActivityUaeEditorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout inputPicker;

  @NonNull
  public final FrameLayout keyboard;

  @NonNull
  public final EditText keyboardEt;

  @NonNull
  public final FrameLayout searchInput;

  public ActivityUaeEditorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout inputPicker,
      @NonNull FrameLayout keyboard, @NonNull EditText keyboardEt,
      @NonNull FrameLayout searchInput) {
    this.rootView = rootView;
    this.inputPicker = inputPicker;
    this.keyboard = keyboard;
    this.keyboardEt = keyboardEt;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUaeEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUaeEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_uae_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUaeEditorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inputPicker;
      LinearLayout inputPicker = ViewBindings.findChildViewById(rootView, id);
      if (inputPicker == null) {
        break missingId;
      }
      id = R.id.keyboard;
      FrameLayout keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }
      id = R.id.keyboardEt;
      EditText keyboardEt = ViewBindings.findChildViewById(rootView, id);
      if (keyboardEt == null) {
        break missingId;
      }
      id = R.id.searchInput;
      FrameLayout searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }
      return new ActivityUaeEditorBinding((LinearLayout) rootView, inputPicker, keyboard,
          keyboardEt, searchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
