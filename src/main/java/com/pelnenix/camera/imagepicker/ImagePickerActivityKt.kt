/*
 * Intent extra keys and the router result key used by the image picker activity, its launch intent
 * and its results.
 */
package com.pelnenix.camera.imagepicker

const val INITIAL_FRAGMENT_GALLERY = "INITIAL_FRAGMENT_GALLERY"
const val ARG_IMAGE_PICKER_CONFIGURATION = "ARG_IMAGE_PICKER_CONFIGURATION"
const val OCR_SUCCESS_RESULT = "OCR_SUCCESS_RESULT"
const val TAG = "ImagePickerActivity"
const val LAUNCH_SOURCE = "LAUNCH_SOURCE"
const val IS_TESTING_VARIANT = "IS_TESTING_VARIANT"
const val IMAGE_PICKER_RESULT_KEY = "IMAGE_PICKER_RESULT_KEY"
