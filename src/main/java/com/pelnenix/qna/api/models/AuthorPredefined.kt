/*
 * Author name parts, all nullable, serialized by a Moshi adapter generated for this class.
 */
package com.pelnenix.qna.api.models

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AuthorPredefined(val firstName: String?, val lastName: String?, val nickname: String?)
