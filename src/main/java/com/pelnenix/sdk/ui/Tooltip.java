package com.pelnenix.sdk.ui;

import android.content.Context;
import android.view.View;

import com.pelnenix.uicomponents.tooltip.PelnenixTooltip;

/** The older SDK's tooltip: the design system's tooltip, built with the older builder's setters. */
public class Tooltip extends PelnenixTooltip {

    private Tooltip(PelnenixTooltip.Builder builder) {
        super(builder);
    }

    public static class TooltipBuilder {
        private final PelnenixTooltip.Builder builder;

        public TooltipBuilder(Context context) {
            builder = new PelnenixTooltip.Builder(context);
        }

        public TooltipBuilder setAnchorView(View anchorView) {
            builder.anchorView(anchorView);
            return this;
        }

        public TooltipBuilder setGravity(int gravity) {
            builder.gravity(gravity);
            return this;
        }

        public TooltipBuilder setText(String text) {
            builder.text(text);
            return this;
        }

        public Tooltip build() {
            return new Tooltip(builder);
        }
    }
}
