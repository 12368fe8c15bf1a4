/*
 * Passes the boolean result of a permission request to CameraXFragment.handlePermissionResult,
 * which decides what happens next.
 */
package com.pelnenix.camera.camera

import androidx.activity.result.ActivityResultCallback

class PermissionResultListener(private val fragment: CameraXFragment) :
    ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) = fragment.run {
        handlePermissionResult(result)
    }
}
