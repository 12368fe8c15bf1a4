package app.camera.callback

/**
 * Receives an image uri or the editor's text as a plain string, or a dismissal with no data.
 */
interface CameraCallbacks {
    fun onResult(uri: String)

    fun onError(editorInput: String)

    fun onDismiss()
}
