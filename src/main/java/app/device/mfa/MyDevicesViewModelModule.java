/*
 * Dagger module that binds MyDevicesViewModel as the ViewModel it supplies; the private
 * constructor blocks instantiation.
 */
package app.device.mfa;

import androidx.lifecycle.ViewModel;

import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyDevicesViewModelModule {
    @Binds
    public abstract ViewModel bindViewModel(MyDevicesViewModel myDevicesViewModel);

    private MyDevicesViewModelModule() {
    }
}
