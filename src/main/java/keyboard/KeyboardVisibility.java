package keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Watches whether the soft keyboard covers an activity: after each layout of the activity's content, the keyboard
 * counts as open when the visible part of the window is more than a quarter shorter than the content's root view.
 * The listener hears each change (not the first, closed state).
 */
public final class KeyboardVisibility {
    private static final float KEYBOARD_MIN_RATIO = 0.25f;

    private KeyboardVisibility() {
    }

    public static KeyboardListenerHandle registerListener(Activity activity, final KeyboardVisibilityListener listener) {
        final View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect visibleFrame = new Rect();
            private boolean wasOpen = false;

            @Override
            public void onGlobalLayout() {
                root.getWindowVisibleDisplayFrame(visibleFrame);
                int height = root.getRootView().getHeight();
                boolean isOpen = height - visibleFrame.height() > height * KEYBOARD_MIN_RATIO;
                if (isOpen != wasOpen) {
                    wasOpen = isOpen;
                    listener.onVisibilityChanged(isOpen);
                }
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return new WeakKeyboardListenerHandle(activity, layoutListener);
    }
}
