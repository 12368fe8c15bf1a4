/*
 * Loads the stylesheet asset once per instance and caches it as a string; readFileToString does
 * the UTF-8 decoding.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.datapopulating;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class CSSProvider {

    private String cssStyles;
    private final static String STYLES_LOCATION = "enhanced_content/styles.css";

    public CSSProvider() {
    }

    /**
     * Copies the stream in chunks of 1024 chars. Any failure prints the stack trace and returns an
     * empty string.
     */
    private String readFileToString(InputStream is) {
        Writer writer = new StringWriter();

        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
            is.close();
        } catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
        return writer.toString();
    }

    public String getCssStyles(Context context) {
        // If opening the asset throws, cssStyles stays null and null is returned, so the next call
        // tries again. An empty string from a read failure is cached instead.
        if (cssStyles == null) {
            InputStream is = null;
            try {
                is = context.getResources().getAssets().open(STYLES_LOCATION);
                cssStyles = readFileToString(is);
                is.close();
            } catch (IOException e) {
            }
        }
        return cssStyles;
    }
}
