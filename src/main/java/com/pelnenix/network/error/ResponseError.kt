package com.pelnenix.network.error

/**
 * One entry of an error response body: its "message", "code" and "entity" fields, each null when
 * absent.
 */
data class ResponseError(
    val message: String?,
    val code: String?,
    val entity: String?,
)
