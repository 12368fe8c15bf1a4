package com.pelnenix.utils

/**
 * Standard Base64 (RFC 4648, with padding, no line breaks), for auth headers and the keys of the
 * sign-in e-mail encryption.
 */
object Base64 {
    fun encode(bytes: ByteArray): String = java.util.Base64.getEncoder().encodeToString(bytes)

    fun decode(text: String): ByteArray = java.util.Base64.getDecoder().decode(text)
}
