/*
 * Access state for content; every field is nullable, so any part may be missing.
 */
package com.pelnenix.qna.network.model

import androidx.annotation.Keep

@Keep
data class AccessDetails(
    val accessRestrictions: List<String>?,
    val inDetention: Boolean?,
    val contentRestrictions: ContentRestrictions?,
    val deviceInfo: DeviceInfo?
)
