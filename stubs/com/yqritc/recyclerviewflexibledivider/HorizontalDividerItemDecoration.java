// Stand-in for RecyclerView-FlexibleDivider's HorizontalDividerItemDecoration and its Builder
// (com.yqritc, served by no registry): a line under each row of a vertical list.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
    private final int leftMargin;
    private final int rightMargin;

    HorizontalDividerItemDecoration(Builder builder) {
        super(builder.color, builder.size, builder.visibilityProvider);
        leftMargin = builder.leftMargin;
        rightMargin = builder.rightMargin;
    }

    @Override
    protected Rect dividerBounds(RecyclerView parent, View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
        return new Rect(parent.getPaddingLeft() + leftMargin, top,
                parent.getWidth() - parent.getPaddingRight() - rightMargin, top + size);
    }

    public static class Builder {
        private final Context context;
        /**
         * Unlike the library, which draws the theme's list divider drawable when no colour is
         * given, this stub paints a fixed light grey by default.
         */
        private int color = 0xFFDDDDDD;
        private int size = 2;
        private int leftMargin;
        private int rightMargin;
        private VisibilityProvider visibilityProvider;

        public Builder(Context context) { this.context = context; }

        public Builder color(int color) { this.color = color; return this; }

        public Builder sizeResId(int sizeId) {
            size = context.getResources().getDimensionPixelSize(sizeId);
            return this;
        }

        public Builder marginResId(int leftMarginId, int rightMarginId) {
            leftMargin = context.getResources().getDimensionPixelSize(leftMarginId);
            rightMargin = context.getResources().getDimensionPixelSize(rightMarginId);
            return this;
        }

        public Builder visibilityProvider(VisibilityProvider provider) { visibilityProvider = provider; return this; }

        public HorizontalDividerItemDecoration build() { return new HorizontalDividerItemDecoration(this); }
    }
}
