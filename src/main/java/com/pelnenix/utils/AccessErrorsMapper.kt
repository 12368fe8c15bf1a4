/*
 * Collects the string access restrictions carried by GraphQL errors that the server marks as
 * forbidden access errors, merging them from every matching error into one list; a null list gives
 * an empty result.
 */
package com.pelnenix.utils

import java.util.ArrayList
import com.apollographql.apollo3.api.Error

fun List<Error>?.extractAccessRestrictions(): List<String> {
    val accessRestrictions = mutableListOf<String>()
    this?.forEach { error ->
        error.extractRestrictionsFromList()?.filterIsInstance<String>()?.let { accessRestrictions.addAll(it) }
    }
    return accessRestrictions
}

/**
 * Only errors whose extensions have code "FORBIDDEN" and errorType "AccessError", and whose
 * metadata.accessRestrictions is an ArrayList, yield a list; non-string entries are dropped by the
 * caller.
 */
private fun Error.extractRestrictionsFromList(): ArrayList<*>? {
    val errorMetaData = this.extensions as? Map<*, *>
    return if (errorMetaData?.get("code") == "FORBIDDEN" && errorMetaData["errorType"] == "AccessError") {
        val metadata = errorMetaData["metadata"] as? Map<*, *>
        metadata?.get("accessRestrictions") as? ArrayList<*>
    } else {
        null
    }
}
