package com.pelnenix.qna.answers.enhanced_content.datapopulating;

import android.content.Context;

import com.pelnenix.utils.Utils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the css styles to apply to html from the assets, and caches them after the first read.
 */
public class CSSProvider {

    private static final String STYLES_LOCATION = "qna/enhanced_content/styles.css";

    private String cssStyles;

    public String getCssStyles(Context context) {
        // Read once per instance. A failed read is swallowed and leaves null, so that call returns
        // null and the next call tries the read again.
        if (cssStyles == null) {
            try {
                InputStream is = context.getResources().getAssets().open(STYLES_LOCATION);
                cssStyles = Utils.readFileToString(is);
                is.close();
            } catch (IOException ignored) {

            }
        }
        return cssStyles;
    }
}
