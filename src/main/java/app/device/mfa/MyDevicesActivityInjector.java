/*
 * Listener that injects a MyDevicesActivity once its context becomes available, reaching the Hilt
 * component through the activity's generatedComponent.
 */
package app.device.mfa;

import android.content.Context;

import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.Hilt_MyDevicesActivity;
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MyDevicesActivityInjector implements OnContextAvailableListener {
    public final Hilt_MyDevicesActivity activity;

    public MyDevicesActivityInjector(Hilt_MyDevicesActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_MyDevicesActivity hilt_MyDevicesActivity = this.activity;
        // The activity's injected flag is set before injecting, so a repeated context callback
        // does not inject twice; the cast assumes the Hilt base instance is a MyDevicesActivity.
        if (!hilt_MyDevicesActivity.injected) {
            hilt_MyDevicesActivity.injected = true;
            ((MyDevicesActivityComponent) hilt_MyDevicesActivity.generatedComponent()).injectMyDevicesActivity((MyDevicesActivity) hilt_MyDevicesActivity);
        }
    }
}
