package app.camera.callback

/**
 * Receives the camera result or an error as a plain string, or a dismissal with no data.
 */
interface CameraCallbacks {
    fun onResult(result: String)

    fun onError(error: String)

    fun onDismiss()
}
