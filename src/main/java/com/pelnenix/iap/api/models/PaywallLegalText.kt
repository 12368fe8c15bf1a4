/*
 * Parcelable holder of string resource ids and device limits that builds a paywall's legal text
 * from two localized strings.
 */
package com.pelnenix.iap.api.models

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaywallLegalText(
    @StringRes
    val subModalLegalPrint: Int,
    @StringRes
    val devicePolicy: Int,
    val maxNumberOfDevices: Int,
    val deviceChangeMinDays: Int
) : Parcelable {

    fun buildLegalText(context: Context): String {
        val subModalLegalPrint = context.getString(subModalLegalPrint)
        // The device policy string is formatted with the device limit first and the minimum days
        // second, so its placeholders must take them in that order.
        val devicePolicyText = context.getString(
            devicePolicy,
            maxNumberOfDevices,
            deviceChangeMinDays
        )
        // The two texts are separated by one blank line.
        return buildString {
            append(subModalLegalPrint)
            append("\n")
            append("\n")
            append(devicePolicyText)
        }
    }
}
