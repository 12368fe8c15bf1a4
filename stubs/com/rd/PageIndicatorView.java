// Stand-in for PageIndicatorView (com.rd, served by no registry): a row of dots, one a page, the
// selected one filled.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count = 3;
    private int selection;

    public PageIndicatorView(Context context) { this(context, null); }

    /**
     * Reads none of the indicator's own XML attributes (colours, radius, animation), unlike the
     * library's view; the dots keep the fixed greys set in onDraw.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) { super(context, attrs); }

    public int getCount() { return count; }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        if (selection >= this.count) selection = Math.max(0, this.count - 1);
        invalidate();
    }

    public int getSelection() { return selection; }

    public void setSelection(int position) {
        selection = Math.max(0, Math.min(position, count - 1));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count == 0) return;
        float radius = Math.min(getHeight(), getWidth() / (count * 3f)) / 2f;
        float step = radius * 3;
        float start = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setStyle(i == selection ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(i == selection ? 0xFF333333 : 0xFF999999);
            canvas.drawCircle(start + i * step, getHeight() / 2f, radius, paint);
        }
    }
}
