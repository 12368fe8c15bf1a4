/*
 * Holds the envelope keys and the 418 marker that BFFInterceptor uses, plus Retrofit helpers that
 * read it. bffErrorBody returns the error body only for marked responses. string() returns null
 * for an empty RequestBody.
 */
@file:JvmName("BFFInterceptorKt")

package com.pelnenix.sdk.network.bff

import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.Buffer
import retrofit2.Response
import java.io.IOException

const val OPERATION_NAME_KEY = "operationName"
const val REQUEST_ID_KEY = "id"
const val VARIABLES_KEY = "variables"

const val ERRORS_KEY = "errors"
const val DATA_KEY = "data"

// Use some non-standard HTTP code to mark a BFF error.
// Already exists 418 - I'm a teapot
const val HTTP_BFF_ERROR_CODE = 418
val <T> Response<T>.isBFFError: Boolean
    get() = code() == HTTP_BFF_ERROR_CODE

fun <T> Response<T>.bffErrorBody(): ResponseBody? =
    if (isBFFError) errorBody() else null

@Throws(IOException::class)
fun RequestBody.string(): String? {
    val buffer = Buffer()
    writeTo(buffer)
    return if (buffer.size > 0) {
        buffer.readUtf8()
    } else null
}
