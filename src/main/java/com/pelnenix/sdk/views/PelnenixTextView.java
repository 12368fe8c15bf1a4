/*
 * Text view that reads two custom attributes: font_name, an asset path loaded as its typeface, and
 * html_text, parsed as HTML and used as its text. Both steps are skipped in the layout editor
 * preview.
 */
package com.pelnenix.sdk.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelnenix.sdk.impl.R;

public class PelnenixTextView extends AppCompatTextView {

    public PelnenixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(!isInEditMode()) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.PelnenixTextViewFont);
            String fontName = array.getString(R.styleable.PelnenixTextViewFont_font_name);
            String htmlText = array.getString(R.styleable.PelnenixTextViewFont_html_text);
            // Both strings are copied out before the array is recycled, so they stay usable
            // afterwards.
            array.recycle();
            if(fontName != null && !isInEditMode()) {
                Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), fontName);
                setTypeface(myTypeface);
            }
            // The HTML text is set only when the attribute is present, leaving any plain text from
            // the XML in place otherwise.
            if (htmlText != null) {
                setText(Html.fromHtml(htmlText));
            }
        }
    }
}
