/*
 * Declares the injection entry point that fills a MyDevicesActivity's dependencies.
 */
package app.device.mfa;

import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesActivity;

public interface MyDevicesActivityComponent {
    void injectMyDevicesActivity(MyDevicesActivity myDevicesActivity);
}
