/*
 * Settings for a math-rendering web view: which LaTeX HTML provider to use, plus scrollbar,
 * horizontal-scroll locking, debug and image-click flags. Instances are created only through
 * Builder, whose constructor fills in defaults. After building, only the image-click flag can
 * still be changed through a setter on the config itself.
 */
package com.pelnenix.math_webview;

import com.pelnenix.math_webview.latex_html_providers.KatexHtmlProvider;
import com.pelnenix.math_webview.latex_html_providers.LatexHtmlProviderI;
import com.pelnenix.math_webview.latex_html_providers.MathJaxHtmlProvider;

public class MathWebViewConfig {
    /**
     * Each constant carries a string value that is package-private and not read within this class;
     * setLatexType picks the provider from the constant alone.
     */
    public enum LatexType {
        KATEX("latexType/Katex"),
        MATH_JAX("latexType/MathJax");

        String value;
        LatexType(String value) {
            this.value = value;
        }
    }

    private LatexHtmlProviderI htmlProvider;

    private boolean verticalScrollbarsEnabled;

    private boolean horizontalScrollbarsEnabled;

    private boolean lockHorizontalScrolling;

    private boolean debugEnabled;

    private boolean isImageClickEnabled;

    private MathWebViewConfig() {
    }

    public LatexHtmlProviderI getHtmlProvider() {
        return htmlProvider;
    }

    public boolean isVerticalScrollbarsEnabled() {
        return verticalScrollbarsEnabled;
    }

    public boolean isHorizontalScrollbarsEnabled() {
        return horizontalScrollbarsEnabled;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public boolean isLockingHorizontalScrolling() {
        return lockHorizontalScrolling;
    }

    public boolean isImageClickEnabled() {
        return isImageClickEnabled;
    }

    public void setImageClickEnabled(boolean isImageClickEnabled) {
        this.isImageClickEnabled = isImageClickEnabled;
    }

    public static class Builder {
        private MathWebViewConfig mathWebViewConfig = new MathWebViewConfig();

        /**
         * Defaults: KaTeX provider, both scrollbars off, debug off and horizontal scrolling
         * locked; isImageClickEnabled is not set here, so it starts false.
         */
        public Builder() {
            mathWebViewConfig.htmlProvider = new KatexHtmlProvider();
            mathWebViewConfig.verticalScrollbarsEnabled = false;
            mathWebViewConfig.horizontalScrollbarsEnabled = false;
            mathWebViewConfig.debugEnabled = false;
            mathWebViewConfig.lockHorizontalScrolling = true;
        }

        /**
         * Replaces any earlier provider, including the default KaTeX one, with a new instance; a
         * null latexType makes the enum switch throw NullPointerException.
         */
        public Builder setLatexType(LatexType latexType) {
            switch (latexType) {
                case KATEX:
                    mathWebViewConfig.htmlProvider = new KatexHtmlProvider();
                    break;
                case MATH_JAX:
                    mathWebViewConfig.htmlProvider = new MathJaxHtmlProvider();
                    break;
            }
            return this;
        }

        public Builder setVerticalScrollbarsEnabled (boolean verticalScrollbarsEnabled) {
            mathWebViewConfig.verticalScrollbarsEnabled = verticalScrollbarsEnabled;

            return this;
        }

        public Builder setHorizontalScrollbarsEnabled (boolean horizontalScrollbarsEnabled) {
            mathWebViewConfig.horizontalScrollbarsEnabled = horizontalScrollbarsEnabled;

            return this;
        }

        public Builder setDebugEnabled (boolean isDebugEnabled) {
            mathWebViewConfig.debugEnabled = isDebugEnabled;
            return this;
        }

        public Builder setLockHorizontalScrolling (boolean lockHorizontalScrolling) {
            mathWebViewConfig.lockHorizontalScrolling = lockHorizontalScrolling;
            return this;
        }

        public Builder setImageClickEnabled (boolean isImageClickEnabled) {
            mathWebViewConfig.isImageClickEnabled = isImageClickEnabled;
            return this;
        }

        /**
         * Returns the builder's own instance rather than a copy, so setter calls made on the
         * builder after build still change the returned config.
         */
        public MathWebViewConfig build() {
            return mathWebViewConfig;
        }
    }
}
