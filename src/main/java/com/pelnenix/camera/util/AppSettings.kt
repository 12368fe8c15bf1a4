package com.pelnenix.camera.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens this app's page in the system settings (where a denied permission can be granted); the
 * result comes back to the activity under [requestCode].
 */
fun openAppSettings(activity: Activity, requestCode: Int) {
    val intent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", activity.packageName, null)
    )
    activity.startActivityForResult(intent, requestCode)
}
