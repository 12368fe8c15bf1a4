package keyboard;

import android.app.Activity;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * A keyboard registration held weakly: the activity and the layout listener that KeyboardVisibility put on the
 * first child of its content view, so that the owner can take the listener off again.
 */
public class WeakKeyboardListenerHandle implements KeyboardListenerHandle {
    public final WeakReference<Activity> activityReference;
    public final WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerReference;

    WeakKeyboardListenerHandle(Activity activity, ViewTreeObserver.OnGlobalLayoutListener listener) {
        activityReference = new WeakReference<>(activity);
        listenerReference = new WeakReference<>(listener);
    }
}
