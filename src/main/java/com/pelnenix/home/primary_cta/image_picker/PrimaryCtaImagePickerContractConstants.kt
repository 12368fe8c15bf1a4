/*
 * Key constant for recording whether the camera tooltip was shown.
 */
@file:JvmName("PrimaryCtaImagePickerContractKt")

package com.pelnenix.home.primary_cta.image_picker

const val CAMERA_TOOLTIP_WAS_SHOWN = "CAMERA_TOOLTIP_WAS_SHOWN"
