package com.pelnenix.qna_old.search.models;

import android.text.TextUtils;

public class QuestionUtils {
    private static final String NBSP_CHAR = "\u00a0";

    /**
     * Checks if question text is null, empty or contain only unicode bytes that represents nothing
     * @param text - question text to check
     * @return true if question text is null / empty / contain only representing nothing bytes otherwise false
     */
    public static boolean isEmptyText(String text) {
        return TextUtils.isEmpty(text) || TextUtils.isEmpty(text.replace(NBSP_CHAR, ""));
    }
}
