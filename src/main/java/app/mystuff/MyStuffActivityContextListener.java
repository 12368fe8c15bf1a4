/*
 * Injects a Hilt_MyStuffWrapperActivity once its context becomes available, acting as an
 * OnContextAvailableListener. The activity's own injected flag is set before injecting, so a
 * repeat callback does nothing. The activity must be a MyStuffWrapperActivity, and its component
 * must implement MyStuffWrapperActivityComponent, or the casts throw ClassCastException.
 */
package app.mystuff;

import android.content.Context;

import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.Hilt_MyStuffWrapperActivity;
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffWrapperActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MyStuffActivityContextListener implements OnContextAvailableListener {
    public final Hilt_MyStuffWrapperActivity activity;

    public MyStuffActivityContextListener(Hilt_MyStuffWrapperActivity hiltMyStuffWrapperActivity) {
        this.activity = hiltMyStuffWrapperActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_MyStuffWrapperActivity hiltMyStuffWrapperActivity = this.activity;
        if (!hiltMyStuffWrapperActivity.injected) {
            hiltMyStuffWrapperActivity.injected = true;
            ((MyStuffWrapperActivityComponent) hiltMyStuffWrapperActivity.generatedComponent()).injectMyStuffWrapperActivity((MyStuffWrapperActivity) hiltMyStuffWrapperActivity);
        }
    }
}
