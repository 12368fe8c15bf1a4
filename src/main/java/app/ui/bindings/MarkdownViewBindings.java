/*
 * Groups a plain TextView and a MarkdownLinksTextView for one layout; getRoot reports the
 * TextView, so the markdown view is reached only through its field.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import com.pelnenix.uicomponents.views.MarkdownLinksTextView;

import androidx.viewbinding.ViewBinding;

public final class MarkdownViewBindings implements ViewBinding {
  public final MarkdownLinksTextView markdownView;

  public final TextView textView;

  public MarkdownViewBindings(TextView textView, MarkdownLinksTextView markdownView) {
    this.markdownView = markdownView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    return textView;
  }

}
