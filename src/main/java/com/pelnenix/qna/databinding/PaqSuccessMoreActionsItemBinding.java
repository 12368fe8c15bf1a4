/*
 * Binds the paq_success_more_actions_item layout, a CardView root with a button container, an icon
 * and a text label. bind resolves the three children in the order button, icon, text, stopping at
 * the first one that is absent. The inflate overloads build the tree from the layout resource and
 * hand its root to bind.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.pelnenix.qna.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaqSuccessMoreActionsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Resolved by id under the root, not the root itself. The root is the CardView kept in rootView.
   */
  @NonNull
  public final LinearLayoutCompat paqSuccessActionButton;

  @NonNull
  public final AppCompatImageView paqSuccessActionIcon;

  @NonNull
  public final TextView paqSuccessActionText;

  private PaqSuccessMoreActionsItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat paqSuccessActionButton,
      @NonNull AppCompatImageView paqSuccessActionIcon, @NonNull TextView paqSuccessActionText) {
    this.rootView = rootView;
    this.paqSuccessActionButton = paqSuccessActionButton;
    this.paqSuccessActionIcon = paqSuccessActionIcon;
    this.paqSuccessActionText = paqSuccessActionText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaqSuccessMoreActionsItemBinding bind(@NonNull View view) {
    int id;
    // The order of these lookups decides which id the error reports when several are missing. For
    // example, with both icon and text absent, only paq_success_action_icon is named.
    missingId: {
      id = R.id.paq_success_action_button;
      LinearLayoutCompat paqSuccessActionButton = ViewBindings.findChildViewById(view, id);
      if (paqSuccessActionButton == null) {
        break missingId;
      }

      id = R.id.paq_success_action_icon;
      AppCompatImageView paqSuccessActionIcon = ViewBindings.findChildViewById(view, id);
      if (paqSuccessActionIcon == null) {
        break missingId;
      }

      id = R.id.paq_success_action_text;
      TextView paqSuccessActionText = ViewBindings.findChildViewById(view, id);
      if (paqSuccessActionText == null) {
        break missingId;
      }

      // All three children are non-null at this point. Only the root's cast to CardView can still
      // fail, with ClassCastException.
      return new PaqSuccessMoreActionsItemBinding((CardView) view, paqSuccessActionButton,
          paqSuccessActionIcon, paqSuccessActionText);
    }
    // Reached only through a break, with id left at the failed lookup. getResourceName gives a
    // readable name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PaqSuccessMoreActionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaqSuccessMoreActionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned rather than parent because attachToRoot is false. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.paq_success_more_actions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
