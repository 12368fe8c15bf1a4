package com.pelnenix.walkthrough.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelnenix.walkthrough.R;

/** View binding of res/layout/walkthrough_baloon_layout.xml (a merge layout). */
public final class WalkthroughBaloonLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView walkthroughCloseButton;

  @NonNull
  public final FrameLayout walkthroughCustomView;

  @NonNull
  public final TextView walkthroughDescription;

  @NonNull
  public final ImageView walkthroughImage;

  @NonNull
  public final LinearLayout walkthroughItemsContainer;

  @NonNull
  public final Button walkthroughPrimaryAction;

  @NonNull
  public final TextView walkthroughTag;

  @NonNull
  public final TextView walkthroughTextProgress;

  @NonNull
  public final TextView walkthroughTitle;

  private WalkthroughBaloonLayoutBinding(@NonNull View rootView, @NonNull ImageView walkthroughCloseButton,
      @NonNull FrameLayout walkthroughCustomView, @NonNull TextView walkthroughDescription,
      @NonNull ImageView walkthroughImage, @NonNull LinearLayout walkthroughItemsContainer,
      @NonNull Button walkthroughPrimaryAction, @NonNull TextView walkthroughTag,
      @NonNull TextView walkthroughTextProgress, @NonNull TextView walkthroughTitle) {
    this.rootView = rootView;
    this.walkthroughCloseButton = walkthroughCloseButton;
    this.walkthroughCustomView = walkthroughCustomView;
    this.walkthroughDescription = walkthroughDescription;
    this.walkthroughImage = walkthroughImage;
    this.walkthroughItemsContainer = walkthroughItemsContainer;
    this.walkthroughPrimaryAction = walkthroughPrimaryAction;
    this.walkthroughTag = walkthroughTag;
    this.walkthroughTextProgress = walkthroughTextProgress;
    this.walkthroughTitle = walkthroughTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkthroughBaloonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.walkthrough_baloon_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static WalkthroughBaloonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.walkthrough_close_button;
      ImageView walkthroughCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughCloseButton == null) {
        break missingId;
      }
      id = R.id.walkthrough_custom_view;
      FrameLayout walkthroughCustomView = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughCustomView == null) {
        break missingId;
      }
      id = R.id.walkthroughDescription;
      TextView walkthroughDescription = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughDescription == null) {
        break missingId;
      }
      id = R.id.walkthroughImage;
      ImageView walkthroughImage = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughImage == null) {
        break missingId;
      }
      id = R.id.walkthrough_items_container;
      LinearLayout walkthroughItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughItemsContainer == null) {
        break missingId;
      }
      id = R.id.walkthroughPrimaryAction;
      Button walkthroughPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughPrimaryAction == null) {
        break missingId;
      }
      id = R.id.walkthroughTag;
      TextView walkthroughTag = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughTag == null) {
        break missingId;
      }
      id = R.id.walkthroughTextProgress;
      TextView walkthroughTextProgress = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughTextProgress == null) {
        break missingId;
      }
      id = R.id.walkthroughTitle;
      TextView walkthroughTitle = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughTitle == null) {
        break missingId;
      }
      return new WalkthroughBaloonLayoutBinding(rootView, walkthroughCloseButton, walkthroughCustomView,
          walkthroughDescription, walkthroughImage, walkthroughItemsContainer, walkthroughPrimaryAction,
          walkthroughTag, walkthroughTextProgress, walkthroughTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
