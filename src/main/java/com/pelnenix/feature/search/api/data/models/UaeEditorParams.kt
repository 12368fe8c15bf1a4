/*
 * Parcelable bundle of editor settings: input and submit modes default to Bar and AskQuestion, and
 * every other field, including text, image, subject, link and variant flag, defaults to null.
 */
package com.pelnenix.feature.search.api.data.models

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import search.result.InputMode
import search.result.SubmitType

@Parcelize
data class UaeEditorParams(
    val targetType: InputMode = InputMode.Bar,
    val submitType: SubmitType = SubmitType.AskQuestion,
    val initialData: String? = null,
    val imageUri: Uri? = null,
    val imageUrl: String? = null,
    val imageError: String? = null,
    val subjectId: Int? = null,
    val sourceLink: String? = null,
    val isTestingVariant: Boolean? = null,
): Parcelable
