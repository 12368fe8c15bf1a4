/*
 * Holds the seven views of one response item, from title and subtitle to checkbox, buttons,
 * markdown text and footer, as public final fields set once in the constructor.
 */
package app.ui.bindings;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelnenix.uicomponents.views.MarkdownLinksTextView;

import androidx.viewbinding.ViewBinding;

public final class ResponseViewBindings implements ViewBinding {
  public final CheckBox checkBox;

  public final Button actionButton;

  public final ImageButton imageButton;

  public final MarkdownLinksTextView markdownText;

  public final TextView footerView;

  public final TextView subtitleView;

  public final TextView titleView;

  /**
   * Three arguments are TextViews (title, subtitle and footer), so swapping them still compiles;
   * callers must follow this parameter order, which differs from the field order.
   */
  public ResponseViewBindings(TextView titleView, CheckBox checkBox, ImageButton imageButton,
      MarkdownLinksTextView markdownText, TextView subtitleView, Button actionButton,
      TextView footerView) {
    this.checkBox = checkBox;
    this.actionButton = actionButton;
    this.imageButton = imageButton;
    this.markdownText = markdownText;
    this.footerView = footerView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

}
