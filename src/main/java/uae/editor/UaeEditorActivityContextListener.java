/*
 * Injects the Hilt activity the first time its context becomes available. The activity's injected
 * flag makes later callbacks do nothing.
 */
package uae.editor;

import android.content.Context;

import com.pelnenix.feature.search.impl.uae.Hilt_UaeEditorActivity;
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class UaeEditorActivityContextListener implements OnContextAvailableListener {
    public final Hilt_UaeEditorActivity activity;

    public UaeEditorActivityContextListener(Hilt_UaeEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_UaeEditorActivity hiltActivity = this.activity;
        if (!hiltActivity.injected) {
            // The flag is set before injecting. The casts require the component to implement
            // UaeEditorActivityInjector and the activity to be a UaeEditorActivity.
            hiltActivity.injected = true;
            ((UaeEditorActivityInjector) hiltActivity.generatedComponent()).injectUaeEditorActivity((UaeEditorActivity) hiltActivity);
        }
    }
}
