/*
 * Captures List<List<String>> at runtime so Gson can parse nested arrays.
 */
package devicemanagement

import com.google.gson.reflect.TypeToken

class DeviceFriendlyNamesType : TypeToken<List<List<String>>>()
