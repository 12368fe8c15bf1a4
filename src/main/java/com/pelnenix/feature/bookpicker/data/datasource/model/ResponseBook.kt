/*
 * One book entry with all fields nullable, matching by name the first nine constructor properties
 * of TbsBooksResultGQL.
 */
package com.pelnenix.feature.bookpicker.data.datasource.model

import androidx.annotation.Keep

@Keep
data class ResponseBook(
    val id: String?,
    val title: String?,
    val subtitle: String?,
    val isbn13: String?,
    val url: String?,
    val authors: List<String>?,
    val edition: Int?,
    val coverLowResolution: String?,
    val coverHighResolution: String?
)
