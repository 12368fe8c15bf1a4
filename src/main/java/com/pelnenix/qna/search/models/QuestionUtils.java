/*
 * Tests whether question text is empty once non-breaking spaces are removed; ordinary spaces still
 * count as content.
 */
package com.pelnenix.qna.search.models;

import android.text.TextUtils;

public class QuestionUtils {

    private static final String NBSP_CHAR = "\u00A0";

    public static boolean isEmptyText(String text) {
        return TextUtils.isEmpty(text) || TextUtils.isEmpty(text.replace(NBSP_CHAR, ""));
    }
}
