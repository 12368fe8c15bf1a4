/*
 * Wraps the input method service and a keyboard visibility library around one activity. The
 * listener is registered through that library, and its unregistrar is kept so release can end the
 * registration. show and hide act on the activity's current focus.
 */
package com.pelnenix.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

/**
 * The soft keyboard of an activity whose content is set: it shows and hides it for the focused view, and tells its
 * listener each time the keyboard opens or closes, until released.
 */
public class KeyboardHelper {

    public interface KeyboardStateListener {
        void onKeyboardStateChanged(boolean isOpen);
    }

    private final Activity activity;
    private Unregistrar unregistrar;

    public KeyboardHelper(Activity activity) {
        this.activity = activity;
    }

    public void setKeyboardStateListener(KeyboardStateListener listener) {
        // Releasing first keeps at most one registration alive. Without it, the earlier listener
        // would keep receiving keyboard changes.
        release();
        unregistrar = KeyboardVisibilityEvent.registerEventListener(activity, listener::onKeyboardStateChanged);
    }

    public void show() {
        View focused = activity.getCurrentFocus();
        // With no focused view, show does nothing.
        if (focused != null) {
            inputMethodManager().showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hide() {
        View focused = activity.getCurrentFocus();
        // With nothing focused, the decor view's window token still lets the keyboard be hidden.
        View view = focused != null ? focused : activity.getWindow().getDecorView();
        inputMethodManager().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void release() {
        if (unregistrar != null) {
            unregistrar.unregister();
            // Cleared so that a second release does nothing.
            unregistrar = null;
        }
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
