/*
 * Carries the study guide id and the opening source; @Parcelize generates the Parcel code.
 */
package com.pelnenix.feature.prep.impl.feature.studyguide

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class StudyGuideParams(val studyGuideId: String, val source: DirectionSource) : Parcelable
