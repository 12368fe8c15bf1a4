/*
 * Provides helpers around the BFF protocol. The Response extensions pick out replies carrying
 * HTTP_BFF_ERROR_CODE and return their error body, parseToSimpleBffError maps that text with Gson,
 * and RequestBody.string writes a body into memory for BFFInterceptor to rewrite.
 */
@file:JvmName("BFFInterceptorKt")

package com.pelnenix.network.bff

import com.google.gson.Gson

import okhttp3.RequestBody
import okhttp3.ResponseBody

import okio.Buffer

import retrofit2.Response

private const val VARIABLES_KEY = "variables"
private const val OPERATION_NAME_KEY = "operationName"
private const val REQUEST_ID_KEY = "id"
private const val DATA_KEY = "data"
private const val ERRORS_KEY = "errors"
const val HTTP_BFF_ERROR_CODE = 418

fun <T> Response<T>.isBFFError(): Boolean {
    return code() == HTTP_BFF_ERROR_CODE
}

fun <T> Response<T>.bffErrorBody(): ResponseBody? {
    return if (isBFFError()) {
        errorBody()
    } else {
        null
    }
}

fun ResponseBody?.parseToSimpleBffError(): SimpleBFFErrorBody? {
    // Reading the text consumes the body, so parse each error body only once.
    return this?.string()?.let {
        Gson().fromJson(it, SimpleBFFErrorBody::class.java)
    }
}

internal fun RequestBody.string(): String? {
    val buffer = Buffer()
    writeTo(buffer)
    // A zero-length body gives null rather than empty text.
    return if (buffer.size > 0L) buffer.readUtf8() else null
}
