package com.pelnenix.utils;

import android.text.Html;
import android.text.Spanned;

/**
 * A question's text as the HTML body that the QnA API takes: its images (PelnenixImageSpan) as img tags on their uploaded address.
 */
public class HtmlUtils {
    public static String toHtml(Spanned text) {
        return text == null ? "" : Html.toHtml(text, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
    }
}
