/*
 * Inflates a layout once and shows it in a popup window dropped below a parent view. A duration of
 * zero or more schedules a dismissal on the main looper; a negative one leaves the banner up until
 * setVisible(false) dismisses it. The name is a free label the banner only stores.
 */
package banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A banner under a screen's view (its toolbar): the given layout, shown until hidden, or for the given time when it is
 * not negative.
 */
public class Banner {
    private final View view;
    private final long durationMs;
    /**
     * Null until show runs and again once the banner is dismissed, so dismissing a second time
     * does nothing.
     */
    private PopupWindow popup;
    private String name;

    private Banner(View view, long durationMs) {
        this.view = view;
        this.durationMs = durationMs;
    }

    public static Banner make(Context context, int layoutId, long durationMs) {
        return new Banner(LayoutInflater.from(context).inflate(layoutId, null), durationMs);
    }

    public View getView() {
        return view;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void show(View parentView) {
        // Math.max keeps the width at least 1 pixel; a parent that has not been laid out yet
        // reports width 0.
        popup = new PopupWindow(view, Math.max(parentView.getWidth(), 1), ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.showAsDropDown(parentView, 0, 0, Gravity.TOP);
        // A duration of 0 still dismisses, on the next main-loop turn; only negative values keep
        // the banner shown.
        if (durationMs >= 0) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> setVisible(false), durationMs);
        }
    }

    public void setVisible(boolean visible) {
        // setVisible(true) has no effect: the popup only appears through show.
        if (!visible && popup != null) {
            popup.dismiss();
            popup = null;
        }
    }
}
