/*
 * Injects a Hilt_FAFHostWrapperActivity's members through the activity's generated component when
 * the activity reports that a context is available. The activity's injected flag is checked and
 * set before the call, so repeated callbacks inject at most once per activity instance. The cast
 * requires the activity to actually be an FAFHostWrapperActivity.
 */
package search.fafhost.di;

import android.content.Context;

import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostWrapperActivity;
import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.Hilt_FAFHostWrapperActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class FafHostWrapperActivityContextListener implements OnContextAvailableListener {
    public final Hilt_FAFHostWrapperActivity activity;

    public FafHostWrapperActivityContextListener(Hilt_FAFHostWrapperActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_FAFHostWrapperActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((FafHostWrapperActivityComponent) activity.generatedComponent()).injectFAFHostWrapperActivity((FAFHostWrapperActivity) activity);
        }
    }
}
