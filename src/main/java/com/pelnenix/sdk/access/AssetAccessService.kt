/*
 * Checks with a remote API whether the user may access an asset, and caches the answer in shared
 * preferences. Subclasses supply the request body, a type string and what to do when a device swap
 * is reported. fetchUserAssetCredentials refreshes the device list, then queries the API; on
 * success setAccess keeps the result in memory and stores the access flag and fetch time.
 * hasAccess and getLastFetchTime read those stored values back.
 */
package com.pelnenix.sdk.access

import mydevices.DeviceSwapListener
import mydevices.MyDevicesAPIInteractor

import android.content.Context

import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class AssetAccessService(
    context: Context,
    private val assetAccessApi: AssetAccessApi,
    private val myDevicesAPIInteractor: MyDevicesAPIInteractor
) {

    private val KEY_CACHE_HAS_ACCESS = "key_has_access_" + type
    private val KEY_LAST_FETCH_TIME = "last_access_fetch_time_" + type
    /**
     * The preferences file name matches ASSET_ACCESS_SHARED_PREFERENCES.
     */
    private val mSharedPreferences = context.getSharedPreferences("AssetAccessService", Context.MODE_PRIVATE)
    /**
     * Held only in memory, so it is null after construction until a successful fetch.
     */
    var assetAccess: AssetAccessResult? = null
        private set

    protected abstract val assetRequestBody: AssetAccessRequestBody
    protected abstract val type: String?
    protected abstract fun onDeviceSwapped()

    /**
     * Registering at construction means every instance forwards swap events to its subclass.
     */
    init {
        initMyDeviceSwapListener()
    }

    private fun initMyDeviceSwapListener() {
        myDevicesAPIInteractor.setDeviceSwapListener(object : DeviceSwapListener {
            override fun onDeviceSwapped() {
                this@AssetAccessService.onDeviceSwapped()
            }
        })
    }

    /**
     * Gives Java callers a no-argument overload; the callback is optional.
     */
    @JvmOverloads
    fun fetchUserAssetCredentials(result: NetworkResult<AssetAccessResult>? = null) {
        // GlobalScope ties this work to no lifecycle, so it keeps running after the caller goes
        // away.
        GlobalScope.launch {
            myDevicesAPIInteractor.fetchMyDevices(true)
            assetAccessApi.canAccessAsset(assetRequestBody, object : NetworkResult<AssetAccessResult> {
                override fun onSuccess(assetAccess: AssetAccessResult?, message: String?) {
                    // A null result leaves the cache unchanged but is still reported as success.
                    assetAccess?.let { setAccess(it) }
                    result?.onSuccess(assetAccess, message)
                }

                // Errors leave the cached flag and fetch time untouched.
                override fun onError(sdkError: ErrorManager.SdkError) {
                    result?.onError(sdkError)
                }
            })
        }
    }

    fun getLastFetchTime(): Long {
        // Returns -1 when no successful fetch has been stored.
        return mSharedPreferences.getLong(KEY_LAST_FETCH_TIME, -1)
    }

    fun hasAccess(): Boolean {
        return mSharedPreferences.getBoolean(KEY_CACHE_HAS_ACCESS, false)
    }

    /**
     * A null result stores false, and the fetch time is wall-clock milliseconds.
     */
    protected fun setAccess(assetAccess: AssetAccessResult?) {
        this.assetAccess = assetAccess
        mSharedPreferences.edit()
            .putBoolean(KEY_CACHE_HAS_ACCESS, assetAccess?.hasAccess() ?: false)
            .putLong(KEY_LAST_FETCH_TIME, System.currentTimeMillis()).apply()
    }

    companion object {
        const val ASSET_ACCESS_SHARED_PREFERENCES = "AssetAccessService"
    }
}
