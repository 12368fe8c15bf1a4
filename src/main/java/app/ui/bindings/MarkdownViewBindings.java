package app.ui.bindings;

import android.widget.TextView;

import com.pelnenix.uicomponents.views.MarkdownLinksTextView;

import g6.a_2;

/**
 * Pairs a plain text view with a markdown view. Both are fixed at construction.
 */
public final class MarkdownViewBindings implements a_2 {
  public final MarkdownLinksTextView markdownView;

  public final TextView textView;

  public MarkdownViewBindings(TextView textView, MarkdownLinksTextView markdownView) {
    this.markdownView = markdownView;
    this.textView = textView;
  }

}
