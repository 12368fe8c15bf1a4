/*
 * Typed access to the legal consent dialog's agree button and legal text. inflate builds the
 * layout unattached, adds it to parent only when asked, then hands it to bind. bind finds both
 * views by id and throws a NullPointerException naming the first missing one.
 */
package com.pelnenix.contentaccess.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelnenix.contentaccess.impl.R;
import com.pelnenix.uicomponents.views.MarkdownLinksTextView;

/** View binding of legal_consent_dialog: the agree button and the legal text with its links. */
public final class LegalConsentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final MarkdownLinksTextView markdownTvLegal;

  private LegalConsentDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull MarkdownLinksTextView markdownTvLegal) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.markdownTvLegal = markdownTvLegal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalConsentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, so bind
    // receives the LinearLayout itself.
    View root = inflater.inflate(R.layout.legal_consent_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalConsentDialogBinding bind(@NonNull View rootView) {
    Button btnAgree = rootView.findViewById(R.id.btnAgree);
    MarkdownLinksTextView markdownTvLegal = rootView.findViewById(R.id.markdown_tv_legal);
    if (btnAgree == null || markdownTvLegal == null) {
      String missingId = rootView.getResources().getResourceName(
          btnAgree == null ? R.id.btnAgree : R.id.markdown_tv_legal);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LegalConsentDialogBinding((LinearLayout) rootView, btnAgree, markdownTvLegal);
  }
}
