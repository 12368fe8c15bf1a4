/*
 * States for the image picker screen: picker idle or error, plus OCR in progress, failed with a
 * message, or succeeded with a string result.
 */
package com.pelnenix.home.primary_cta.image_picker

sealed class PrimaryCtaImagePickerState {
    object ImagePickerIdle : PrimaryCtaImagePickerState()
    class ImagePickerError(val error: String) : PrimaryCtaImagePickerState()

    object OcrProgress : PrimaryCtaImagePickerState()
    class OcrError(val error: String) : PrimaryCtaImagePickerState()
    class OcrSuccess(val ocrResult: String) : PrimaryCtaImagePickerState()
}
