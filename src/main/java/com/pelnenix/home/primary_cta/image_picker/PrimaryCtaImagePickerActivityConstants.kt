/*
 * Key constant for marking the image picker as opened from home.
 */
@file:JvmName("PrimaryCtaImagePickerActivityKt")

package com.pelnenix.home.primary_cta.image_picker

const val IS_OPEN_FROM_HOME = "IS_OPEN_FROM_HOME"
