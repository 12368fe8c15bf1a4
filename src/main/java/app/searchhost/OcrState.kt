/*
 * Models text recognition as loading, success with an output, nullable plain text, empty, or an
 * error message.
 */
package app.searchhost

import com.pelnenix.camera.text_recognition.remote.TextRecognitionOutput

internal sealed class OcrState {
    internal class OcrSuccess(val ocrResult: TextRecognitionOutput) : OcrState()
    internal object OcrLoading : OcrState()
    internal class OcrText(val text: String?) : OcrState()
    internal object OcrEmpty : OcrState()
    internal class OcrError(val error: String) : OcrState()
}
