/*
 * Carries the screen's launch options through intent extras and fragment arguments.
 */
package com.pelnenix.contentaccess.impl.mydevices

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyDevicesParams(val autoCloseOnSuccess: Boolean, val sourceScreen: String) : Parcelable
