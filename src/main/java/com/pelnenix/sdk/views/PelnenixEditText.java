/*
 * An EditText that, outside the layout editor, reads a font_name attribute and loads that asset
 * file as its typeface; without the attribute it keeps the default typeface.
 */
package com.pelnenix.sdk.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.pelnenix.sdk.impl.R;

public class PelnenixEditText extends AppCompatEditText {

	public PelnenixEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (!isInEditMode()) {
			TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.PelnenixTextViewFont);
			String fontName = array.getString(R.styleable.PelnenixTextViewFont_font_name);
			// Recycling here is fine because fontName already holds the read value.
			array.recycle();
			if(fontName != null && !isInEditMode()) {
				// fontName is taken as a path inside the app's assets folder.
				setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontName));
			}
		}
	}
}
