/*
 * Mutable holder for one rendering result: KaTeX error messages, the rendered HTML and its pixel
 * height, all set after construction.
 */
package com.pelnenix.math_webview;

import androidx.annotation.Nullable;

public class RenderInfo {

    /**
     * Sentinel for renderedPixelHeight, which stays -1 until setRenderedPixelHeight supplies a
     * height, so a height must be checked against it before use.
     */
    public static final int NO_HEIGHT_AVAILABLE = -1;

    /**
     * Both nullable fields start null until their setters run; the error array is stored and
     * returned as given.
     */
    @Nullable
    private String[] katexErrors;

    @Nullable
    private String renderedHtmlContent;

    private int renderedPixelHeight = NO_HEIGHT_AVAILABLE;

    @Nullable
    public String[] getKatexErrors() {
        return katexErrors;
    }

    @Nullable
    public String getRenderedHtmlContent() {
        return renderedHtmlContent;
    }

    public int getRenderedPixelHeight() {
        return renderedPixelHeight;
    }

    public void setKatexErrors(@Nullable String[] katexErrors) {
        this.katexErrors = katexErrors;
    }

    public void setRenderedHtmlContent(@Nullable String renderedHtmlContent) {
        this.renderedHtmlContent = renderedHtmlContent;
    }

    public void setRenderedPixelHeight(int renderedPixelHeight) {
        this.renderedPixelHeight = renderedPixelHeight;
    }
}
