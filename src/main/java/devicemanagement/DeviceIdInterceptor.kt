/*
 * Adds device id and visitor id headers to every outgoing OkHttp request while device management
 * and fingerprinting are both enabled. Otherwise it passes requests through unchanged. Both ids
 * are read from DeviceIdProvider on each request.
 */
package devicemanagement

import android.content.Context
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.utils.id_providers.device.DeviceIdProvider
import okhttp3.Interceptor
import okhttp3.Response

class DeviceIdInterceptor(
    private val context: Context,
    private val deviceIdProvider: DeviceIdProvider,
    private val configuration: Foundation
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // This uses the same gate as the sender's config check: an exception while reading config
        // counts as disabled.
        val isDeviceManagementEnabled = try {
            configuration.isDeviceManagementEnabled &&
                    configuration.deviceManagementConfig.isFingerprintingEnabled
        } catch (e: Exception) {
            false
        }

        if (!isDeviceManagementEnabled) {
            return chain.proceed(chain.request())
        }
        val deviceId = deviceIdProvider.getDeviceId(context)
        val visitorId = deviceIdProvider.getVisitorId(context)

        // With no usable device id, the request goes out untouched, so neither header is sent.
        val deviceAwareRequest = if (deviceId != null && !deviceId.isNullOrEmpty()) {
            chain.request()
                .newBuilder()
                .apply {
                    // Existing values are dropped first so that each header carries exactly one
                    // value.
                    removeHeader("x-pelnenix-dfid")
                    removeHeader("X-PELNENIX-VISITOR-ID")
                    header("x-pelnenix-dfid", deviceId)
                    header("X-PELNENIX-VISITOR-ID", visitorId)
                }
                .build()
        } else {
            chain.request()
        }
        return chain.proceed(deviceAwareRequest)
    }
}
