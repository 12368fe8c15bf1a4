package com.pelnenix.feature.prep.impl.data.model

import androidx.annotation.Keep
import com.pelnenix.feature.prep.impl.feature.editor.EditorViewModel

// It contains the results of the deck update and the course update.
@Keep
internal data class UpdateMultipleResponse(
    val updateDeckResponse: EditorViewModel.UpdateDeckResult?,
    val updateCourseResponse: UpdateCourseResponse?
)
