/*
 * Turns API errors into restriction strings and wraps such strings as an AccessResult. An error
 * contributes only when its details hold code FORBIDDEN and errorType AccessError. In that case
 * the list under metadata.accessRestrictions is read.
 */
package com.pelnenix.qna.network.model

import access.AccessResult
import com.pelnenix.contentaccess.api.DeviceInfo
import errors.ApiError

object AccessDetailsMapper {

    fun extractAceRestrictions(errors: List<ApiError>?): List<String> {
        val finalAceRestrictions = mutableListOf<String>()
        // Entries that are not String are dropped. A null or empty errors list gives an empty
        // result.
        errors?.forEach { apiError -> extractRestrictionsFromList(apiError)?.forEach { restriction -> if (restriction is String) finalAceRestrictions += restriction } }
        return finalAceRestrictions
    }

    private fun extractRestrictionsFromList(error: ApiError): ArrayList<*>? {
        return error.details?.takeIf { it["code"] == "FORBIDDEN" && it["errorType"] == "AccessError" }?.let { details ->
            (details["metadata"] as? Map<*, *>)?.let { accessRestriction ->
                (accessRestriction["accessRestrictions"]) as? ArrayList<*>
            }
        }
    }

    fun mapQnaAccessDetails(accessDetails: List<String>) = object : AccessResult {
        override fun getAccessRestrictions() = accessDetails.toTypedArray()
        override fun inDetention() = accessDetails.contains("ACCOUNT_IN_DETENTION")
        override fun getDeviceInfo() = DeviceInfo(accessDetails.contains("NEW_DEVICE"))
    }
}
