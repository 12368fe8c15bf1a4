/*
 * Carries only a question id for this solution item.
 */
package com.pelnenix.feature.chat.impl.data.conversation

import androidx.annotation.Keep

@Keep
data class PelnenixSolutionData(val questionId: String)
