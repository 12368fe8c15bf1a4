/*
 * Adds an optional upstream-routing header to request headers, taken from a value stored in
 * SharedPreferences.
 */
package com.pelnenix.sdk.auth

import android.content.Context
import android.content.SharedPreferences
import com.pelnenix.sdk.R
import com.pelnenix.sdk.log.Logger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OIDCForceRouteInjector @Inject constructor(private val context: Context,
                                                 private val preferences: SharedPreferences) {

    /**
     * With no stored value, or an empty one, the input map is returned as is, even if it is null.
     * Otherwise the header goes into a copy. For example, {"A":"1"} with "east" stored gives
     * {"A":"1","X-Upstream-Select":"east"}, and an existing X-Upstream-Select is overwritten.
     */
    fun addForceRouteHeader(headers: Map<String, String>?): Map<String, String>? {
        val forceRouteValue = preferences.getString(context.getString(R.string.auth_pref_force_route_key), null)
        if (forceRouteValue.isNullOrEmpty()) {
            return headers
        }
        Logger.d("addForceRouteHeader: forceRouteValue [$forceRouteValue]")
        return (headers?.toMutableMap() ?: mutableMapOf()).apply {
            put("X-Upstream-Select", forceRouteValue)
        }
    }

}
