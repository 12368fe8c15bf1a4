package com.pelnenix.feature.prep.impl.data.model

import androidx.annotation.Keep

// This class takes the input from UpdateCourseInput and UpdateDeckInput and combines them into a single input.
@Keep
internal data class UpdateMultipleInput(
    val updateDeckInput: UpdateDeckInput? = null,
    val updateCourseInput: UpdateCourseInput? = null
)
