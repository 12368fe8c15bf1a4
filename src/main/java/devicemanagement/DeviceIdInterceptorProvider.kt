package devicemanagement

import access.state.ViewModelHolder
import android.content.Context
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.utils.id_providers.device.DeviceIdProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hands out one shared DeviceIdInterceptor through the ViewModelHolder interface.
 */
@Singleton
class DeviceIdInterceptorProvider @Inject constructor(
    private val context: Context,
    private val deviceIdProvider: DeviceIdProvider,
    private val configuration: Foundation
) : ViewModelHolder {

    /**
     * Built on the first read of viewModel, then the same instance is returned. Kotlin's default
     * lazy initialization is synchronized.
     */
    private val interceptorLazy = lazy {
        DeviceIdInterceptor(
            context,
            deviceIdProvider,
            configuration
        )
    }

    override val viewModel: DeviceIdInterceptor
        get() = interceptorLazy.value
}
