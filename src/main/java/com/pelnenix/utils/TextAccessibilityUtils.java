/*
 * Wraps two platform calls: making a TypefaceSpan from a Typeface and flagging a view as an
 * accessibility heading. Both calls need API level 28.
 */
package com.pelnenix.utils;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;
import android.view.View;

import androidx.annotation.NonNull;

public final class TextAccessibilityUtils {

  @NonNull
  public static TypefaceSpan createTypefaceSpan(@NonNull Typeface typeface) {
    return new TypefaceSpan(typeface);
  }

  public static void markAsHeading(@NonNull View textView) {
    textView.setAccessibilityHeading(true);
  }
}
