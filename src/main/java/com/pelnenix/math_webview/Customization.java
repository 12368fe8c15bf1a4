/*
 * Holds a styles string that starts empty and is marked non-null; instances come only from
 * Builder, since the constructor is private, and build returns the builder's single instance.
 */
package com.pelnenix.math_webview;

import androidx.annotation.NonNull;

public class Customization {

    @NonNull
    private String styles = "";

    @NonNull
    public String getStyles() {
        return styles;
    }

    private Customization() {

    }

    public static class Builder {

        @NonNull
        private Customization customization = new Customization();

        public Builder setStyles(@NonNull String styles) {
            customization.styles = styles;
            return this;
        }

        @NonNull
        public Customization build() {
            return customization;
        }
    }

}
