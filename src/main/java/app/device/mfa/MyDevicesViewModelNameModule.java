/*
 * Dagger module that provides MyDevicesViewModel's fully qualified class name as a String; it
 * cannot be instantiated.
 */
package app.device.mfa;

import dagger.Module;
import dagger.Provides;

@Module
public final class MyDevicesViewModelNameModule {
    @Provides
    public static String viewModelClassName() {
        return "com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesViewModel";
    }

    private MyDevicesViewModelNameModule() {
    }
}
