/*
 * Routes taps on clickable spans inside a text widget and leaves every other touch to the normal
 * arrow-key cursor handling. Press and release are mapped from screen position to a character
 * offset in the text. A press over a span selects the span's text, and a release over it runs the
 * span's click handler. One shared instance is handed out by getInstance.
 */
package com.pelnenix.qna_old.wizard;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.ArrowKeyMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class PelnenixMovementMethod extends ArrowKeyMovementMethod {
    /**
     * Created lazily on the first getInstance call and then reused by every widget; the class
     * keeps no per-widget state.
     */
    private static PelnenixMovementMethod sInstance;

    public static PelnenixMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new PelnenixMovementMethod();
        }

        return sInstance;
    }

    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Turns view coordinates into layout coordinates. For example, a touch at x=120 with
            // 16 px left padding and scrollX 40 gives 120-16+40 = 144.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            // Only the first span found at the offset is used. Returning true consumes the event,
            // so super does not also move the cursor.
            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget);
                } else {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));
                }
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);

    }
}
