/*
 * An open exception type that carries an optional question uuid, the content and two edit-related
 * flags.
 */
package com.pelnenix.paq.repo

open class UpdateQuestionException(
    message: String? = null,
    val questionUuid: String? = null,
    val content: String? = null,
    val hasNonUploadedImages: Boolean? = null,
    val isUneditableQuestion: Boolean = false
) : Exception(message)
