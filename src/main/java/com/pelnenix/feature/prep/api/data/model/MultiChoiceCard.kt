/*
 * Identifies a multiple-choice card by its id alone.
 */
package com.pelnenix.feature.prep.api.data.model

import androidx.annotation.Keep

@Keep
class MultiChoiceCard(
    val id: String
)
