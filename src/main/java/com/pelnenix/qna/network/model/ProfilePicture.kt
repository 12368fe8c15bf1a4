/*
 * Carries one nullable URI string for a profile picture.
 */
package com.pelnenix.qna.network.model

import androidx.annotation.Keep

@Keep
data class ProfilePicture(val uri: String?)
