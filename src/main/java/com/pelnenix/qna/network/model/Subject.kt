/*
 * Pairs a nullable integer id with a nullable subject name.
 */
package com.pelnenix.qna.network.model

import androidx.annotation.Keep

@Keep
data class Subject (val id: Int?, val name: String?)
