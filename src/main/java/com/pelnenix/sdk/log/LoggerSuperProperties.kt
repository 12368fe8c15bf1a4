/*
 * Holds a thread-safe map of string properties, seeded with device id, device name, API level and
 * app version. Callers read it by key or through a read-only view, and update it in batches.
 */
package com.pelnenix.sdk.log

import android.content.Context
import android.os.Build
import com.pelnenix.sdk.utils.Utils
import com.pelnenix.utils.DeviceUtils
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds the logger super properties
 */
class LoggerSuperProperties(context: Context) {
	private val superProperties: ConcurrentHashMap<String, String> = ConcurrentHashMap()

	/**
	 * This is a live view, so later updates show through it.
	 */
	val unmodifiableSuperProperties: Map<String, String> =
			Collections.unmodifiableMap(superProperties)

	init {
		superProperties["deviceId"] = DeviceUtils.getPelnenixDeviceId(context)
		superProperties["deviceName"] = Utils.getDeviceName()
		superProperties["apiLevel"] = Build.VERSION.SDK_INT.toString()
		superProperties["appVersion"] = Utils.getVersion(context)
	}

	operator fun get(key: String): String? {
		return superProperties[key]
	}

	/**
	 * Returns true if any entry added a key or changed a value, and false for an empty map. The
	 * reduce pulls every mapped element, so all entries are written.
	 */
	fun updateSuperProperties(update: Map<String, String>): Boolean {
		return if (update.isEmpty()) false else update.asSequence()
				.map { it.value != it.value?.let { value -> superProperties.put(it.key, value) } }
				.reduce { acc, updated -> acc || updated }
	}
}
