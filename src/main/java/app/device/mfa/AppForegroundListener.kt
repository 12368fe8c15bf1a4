/*
 * Each time the app comes to the foreground, launches a device-metadata update in the repository's
 * scope; backgrounding does nothing.
 */
package app.device.mfa

import app.config3.AppLifeCycle
import kotlinx.coroutines.launch

class AppForegroundListener(private val repository: MyDevicesRepositoryImpl) : AppLifeCycle.Listener {
    override fun onForeground() {
        repository.appScope.launch {
            repository.tryUpdateDeviceMetadata()
        }
    }

    override fun onBackground() {
        // no-op
    }
}
