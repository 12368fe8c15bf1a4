/*
 * Identifies an expert question that needs more information, with nullable prefix and suffix text.
 */
package com.pelnenix.feature.chat.impl.data.conversation

import androidx.annotation.Keep

@Keep
data class ExpertNeedInfoData(val questionId: String, val prefix: String?, val suffix: String?)
