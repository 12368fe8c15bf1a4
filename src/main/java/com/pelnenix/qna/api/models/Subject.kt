/*
 * Parcelable subject. A group lists its members in groupSubjects, and only icon can be reassigned.
 */
package com.pelnenix.qna.api.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Subject(
        val id: Int?,
        val name: String?,
        val isSubjectGroup: Boolean = false,
        val groupSubjects: List<Subject>? = null,
        var icon: Int? = null
) : Parcelable
