/*
 * Builds a readable device name by looking Build.MODEL up in a bundled JSON asset of model/name
 * pairs. When there is no match, it falls back to brand plus model. cachedFriendlyName is filled
 * by DeviceFingerprintSender, not by this object.
 */
package devicemanagement

import android.content.Context
import android.os.Build
import android.os.Looper
import com.pelnenix.analytics.api.AnalyticsLogger
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import logging.Logger2
import java.io.InputStreamReader
import java.util.Locale

@Instrumented
object DeviceFriendlyNames {
    var cachedFriendlyName: String? = null

    fun resolveFriendlyName(context: Context): String {
        // Reading the asset is blocking I/O, so calls from the main thread are rejected.
        if (Looper.getMainLooper().isCurrentThread) {
            throw RuntimeException("'resolveFriendlyName' method must be called from background thread")
        }

        AnalyticsLogger.info("DeviceFriendlyName - Start resolving ")
        val fileContent: Map<String, String>? = try {
            InputStreamReader(context.resources.assets.open("deviceManagement/deviceFriendlyNames.json"), "UTF-8").use { fileReader ->
                val listType = DeviceFriendlyNamesType().type
                // Each inner array is read as [model, name]. An entry with fewer than two items
                // throws and, like a missing file, yields an empty map. When a model appears
                // twice, the later name wins.
                val deviceNamesFromFile: List<List<String>> = Gson().fromJson(fileReader, listType)!!
                return@use deviceNamesFromFile.map { it[0] to it[1] }.toMap()
            }
        } catch (e: Exception) {
            Logger2.error(e)
            null
        }
        val deviceNamesMap: Map<String, String> = fileContent ?: mapOf()

        AnalyticsLogger.info("DeviceFriendlyName - [${deviceNamesMap.size}] items in file")
        val deviceModelName = Build.MODEL
        val friendlyName = deviceNamesMap[deviceModelName]
        if (friendlyName == null) Logger2.warn("No DeviceFriendlyName for model [$deviceModelName]")
        // Example: brand "samsung" and model "SM-G991B" give "Samsung SM-G991B". Model "samsung
        // X1" already starts with the brand, ignoring case, and is kept as is.
        val fallbackName = if (deviceModelName.startsWith(Build.BRAND, true)) {
            deviceModelName
        } else {
            "${Build.BRAND.capitalize(Locale.getDefault())} $deviceModelName"
        }
        AnalyticsLogger.info("DeviceFriendlyName - name for [$deviceModelName] is [$friendlyName]")
        AnalyticsLogger.info("DeviceFriendlyName - fallbackName for [$deviceModelName] is [$fallbackName]")
        return friendlyName ?: fallbackName
    }
}
