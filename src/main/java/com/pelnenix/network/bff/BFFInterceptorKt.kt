@file:JvmName("BFFInterceptorKt")

package com.pelnenix.network.bff

import com.google.gson.Gson

import d40.d0_2
import d40.f0_2

import okio.Buffer

import retrofit2.Response

private const val VARIABLES_KEY = "variables"
private const val OPERATION_NAME_KEY = "operationName"
private const val REQUEST_ID_KEY = "id"
private const val DATA_KEY = "data"
private const val ERRORS_KEY = "errors"
/**
 * Marks an "errors" reply recoded by BFFInterceptor, not a status the server sent.
 */
const val HTTP_BFF_ERROR_CODE = 418

fun <T> Response<T>.isBFFError(): Boolean {
    return code() == HTTP_BFF_ERROR_CODE
}

fun <T> Response<T>.bffErrorBody(): f0_2? {
    return if (isBFFError()) {
        errorBody()
    } else {
        null
    }
}

/**
 * A null receiver or null body string gives null instead of throwing.
 */
fun f0_2?.parseToSimpleBffError(): SimpleBFFErrorBody? {
    return this?.string()?.let {
        Gson().fromJson(it, SimpleBFFErrorBody::class.java)
    }
}

/**
 * An empty body returns null rather than "".
 */
internal fun d0_2.string(): String? {
    val buffer = Buffer()
    writeTo(buffer)
    return if (buffer.size > 0L) buffer.readUtf8() else null
}
