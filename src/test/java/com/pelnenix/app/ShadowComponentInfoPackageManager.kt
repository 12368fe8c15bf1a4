package com.pelnenix.app

import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplicationPackageManager

/**
 * Robolectric's PackageManager with Android 13's getActivityInfo(ComponentName, ComponentInfoFlags), which it lacks (it
 * throws "not supporting ... yet"): answered as its int-flags form, as Android does. Braze checks with it that a push's
 * back-stack activity is declared before it opens the push's link. Registered for all tests in robolectric.properties.
 */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
class ShadowComponentInfoPackageManager : ShadowApplicationPackageManager() {
    @Implementation(minSdk = 33)
    fun getActivityInfo(component: ComponentName, flags: PackageManager.ComponentInfoFlags): ActivityInfo =
        getActivityInfo(component, flags.value.toInt())
}
