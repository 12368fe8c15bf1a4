package com.pelnenix.utils.id_providers.device

private const val RADIX = 16
internal const val MOBILE_PREFIX = "mobile|"

/**
 * From a hexadecimal stringified like 6942 to an equivalent byte array
 */
internal fun String.hexStringToByteArray() = ByteArray(this.length / 2) {
    // Two hex digits per byte; an odd last digit is dropped.
    this.substring(it * 2, (it * 2) + 2).toInt(RADIX).toByte()
}
