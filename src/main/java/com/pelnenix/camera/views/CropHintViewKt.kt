/*
 * Crop hint dimensions in dp, converted to pixels by CropHintView.
 */
package com.pelnenix.camera.views

const val DEFAULT_CROP_HEIGHT = 240.toFloat()
const val DEFAULT_CROP_MARGIN_TOP = 186.toFloat()
const val DEFAULT_CROP_SIDE_MARGIN = 24.toFloat()
const val DEFAULT_CROP_RADIUS = 8.toFloat()
