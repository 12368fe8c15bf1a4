/*
 * Declares the analytics tag that every OcrEvent reports.
 */
package com.pelnenix.camera.text_recognition.common.analytics

const val OCR_TAG = "ocr"
