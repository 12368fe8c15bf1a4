/*
 * Follows the device's physical rotation through the orientation sensor and publishes portrait or
 * landscape ActivityInfo constants as LiveData, but only while the system auto-rotate setting is
 * on and rotation is not suppressed. The observed activity's lifecycle drives it: onResume enables
 * the sensor listener if allowed and registers a content observer on the auto-rotate setting, and
 * onPause disables the listener and unregisters the observer. The observer reacts when the user
 * toggles auto-rotate. Callers can force an orientation with setLandscapeMode or setPortraitMode,
 * and can pause the sensor with setSuppressed(true) until reenableOrientation.
 */
package com.pelnenix.videos.ui.videoplayer

import android.content.Context
import android.content.pm.ActivityInfo
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.OrientationEventListener
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

class RotationHelper @Inject constructor(private val context: Context) : DefaultLifecycleObserver {

    private var orientationListener: OrientationEventListener? = null
    /**
     * While true, enableOrientationIfAllowed will not start the listener; setSuppressed(false) or
     * reenableOrientation clears it.
     */
    private var autoRotateSuppressed = false
    /**
     * Starts as portrait, so observers get a value before any sensor reading.
     */
    private val mutableOrientation = MutableLiveData(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    private val orientationLiveData: LiveData<Int> = mutableOrientation
    private val settingsObserver: ContentObserver

    init {
        createOrientationListener()

        // Main-looper handler makes onChange run on the main thread, where LiveData.value may be
        // set.
        val mHandler = Handler(Looper.getMainLooper())
        settingsObserver = object : ContentObserver(mHandler) {
            override fun onChange(selfChange: Boolean) {
                super.onChange(selfChange)
                when {
                    // Auto-rotate on starts the listener unless suppressed; off stops it and
                    // clears suppression.
                    isAutoRotateOn() -> enableOrientationIfAllowed()
                    else -> setSuppressed(false)
                }
            }
        }
    }

    val orientation: LiveData<Int>
        get() = orientationLiveData

    /**
     * Without this call the lifecycle callbacks never run, so the listener is never enabled and
     * the observer never registered.
     */
    fun observeLifecycle(activity: AppCompatActivity) {
        activity.lifecycle.addObserver(this)
    }

    /**
     * Disables the listener for either argument; the default false stops readings but lets the
     * next resume or setting change re-enable them.
     */
    fun setSuppressed(suppressed: Boolean = false) {
        autoRotateSuppressed = suppressed
        orientationListener?.disable()
    }

    fun setLandscapeMode() {
        setOrientationState(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
    }

    fun setPortraitMode() {
        setOrientationState(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    fun reenableOrientation() {
        autoRotateSuppressed = false
        enableOrientationIfAllowed()
    }

    private fun enableOrientationIfAllowed() {
        if (!autoRotateSuppressed && isAutoRotateOn()) {
            orientationListener?.enable()
            autoRotateSuppressed = false
        }
    }

    /**
     * Skips equal values so a run of readings in one band, e.g. 85, 88, 92, notifies observers
     * only once.
     */
    private fun setOrientationState(orientation: Int) {
        if (mutableOrientation.value != orientation) {
            mutableOrientation.value = orientation
        }
    }

    private fun createOrientationListener() {
        orientationListener = object : OrientationEventListener(context) {

            // True when the sensor angle is within 10 degrees of the target angle
            private fun isNear(current: Int, actual: Int): Boolean = (Math.abs(current - actual) % 360).let { it < 10 || it > 350 }

            override fun onOrientationChanged(i: Int) {
                // OrientationEventListener reports -1 (ORIENTATION_UNKNOWN) when the device lies
                // flat.
                if (i <= -1) return

                // Only readings within 10 degrees of an axis change state: 355 gives
                // abs(355-0)=355 > 350, so portrait, while 45 matches nothing and keeps the last
                // value.
                when {
                    isNear(i, 90) -> setLandscapeMode()
                    isNear(i, 270) -> setLandscapeMode()
                    isNear(i, 0) -> setPortraitMode()
                    isNear(i, 180) -> setPortraitMode()
                }
            }
        }
    }

    /**
     * A missing setting defaults to 0, read as off.
     */
    private fun isAutoRotateOn() =
        Settings.System.getInt(context.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1

    private fun registerSettingsObserver() {
        context.contentResolver.registerContentObserver(
            Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), true, settingsObserver
        )
    }

    private fun unregisterSettingsObserver() {
        context.contentResolver.unregisterContentObserver(settingsObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        orientationListener = null
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Passing false leaves suppression cleared, so onResume can enable the listener again.
        setSuppressed(false)
        unregisterSettingsObserver()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Enables from the current setting first, then the observer tracks later changes.
        enableOrientationIfAllowed()
        registerSettingsObserver()
    }

    companion object
}
