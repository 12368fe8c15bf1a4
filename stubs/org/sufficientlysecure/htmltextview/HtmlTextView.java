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

    public void setHtml(String html) {
        setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
