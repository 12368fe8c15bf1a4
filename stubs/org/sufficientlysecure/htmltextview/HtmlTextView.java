// Stand-in for HtmlTextView (org.sufficientlysecure:html-textview, served by no registry): a
// TextView that shows HTML.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

public class HtmlTextView extends AppCompatTextView {
    public HtmlTextView(Context context) { super(context); }

    public HtmlTextView(Context context, AttributeSet attrs) { super(context, attrs); }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    private boolean removeTrailingWhiteSpace = true;

    public void setRemoveTrailingWhiteSpace(boolean remove) { removeTrailingWhiteSpace = remove; }

    /**
     * Parses with HtmlCompat's legacy mode and no tag handler of its own, so tags that the real
     * HtmlTextView renders through its own handler, such as lists, get only Android's handling
     * here.
     */
    public void setHtml(String html) {
        CharSequence text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
        int end = text.length();
        while (removeTrailingWhiteSpace && end > 0 && Character.isWhitespace(text.charAt(end - 1))) end--;
        setText(text.subSequence(0, end));
    }
}
