/*
 * Models image picker outcomes: idle, cancelled, a ready image URI, or an error message string.
 */
package app.searchhost

import android.net.Uri

public sealed class ImagePickerState {
    public object ImagePickerIdle : ImagePickerState()
    public object ImagePickerCancelled : ImagePickerState()
    public class ImagePickerImageReady(val uri: Uri) : ImagePickerState()
    public class ImagePickerError(val error: String) : ImagePickerState()
}
