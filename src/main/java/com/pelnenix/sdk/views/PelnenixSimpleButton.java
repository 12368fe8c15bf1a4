/*
 * Reads both values in one pass from the constructor's attributes and applies only the ones that
 * are present; in the layout editor nothing is read or applied.
 */
package com.pelnenix.sdk.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.pelnenix.sdk.R;

/**
 * Button that applies an optional asset font and optional HTML text, both read from the
 * PelnenixTextViewFont attributes.
 */
public class PelnenixSimpleButton extends AppCompatButton {

    public PelnenixSimpleButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {
            applyStyledAttributes(attrs);
        }
    }

    private void applyStyledAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PelnenixTextViewFont);
        String fontName = a.getString(R.styleable.PelnenixTextViewFont_font_name);
        String htmlText = a.getString(R.styleable.PelnenixTextViewFont_html_text);
        // Both strings are copied out before recycle(), because a TypedArray must not be read
        // after it is recycled.
        a.recycle();
        if (fontName != null && !isInEditMode()) {
            // createFromAsset throws if no asset file has that name, so a wrong font_name makes
            // construction of the button fail.
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontName));
        }
        if (htmlText != null) setText(Html.fromHtml(htmlText));
    }
}
