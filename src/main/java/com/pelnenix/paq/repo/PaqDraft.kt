/*
 * Draft of an unposted question: HTML body, chosen subject, and per-image Uri maps to OCR text and
 * uploaded URL. It is Parcelable, with explicit JSON names for Gson.
 */
package com.pelnenix.paq.repo

import android.net.Uri
import android.os.Parcelable
import com.pelnenix.qna.api.models.Subject
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaqDraft(
    @SerializedName("htmlBody")
    var htmlBody: String? = null,
    @SerializedName("subject")
    var subject: Subject? = null,
    @SerializedName("localUriToOcrMap")
    val localUriToOcrMap: MutableMap<Uri, String> = mutableMapOf(),
    @SerializedName("uploadedUriToUrlMap")
    val uploadedUriToUrlMap: MutableMap<Uri, String> = mutableMapOf(),
) : Parcelable
