/*
 * Carries the deck result and the course result of a combined update; either may be null.
 */
package com.pelnenix.feature.prep.data.model

import com.pelnenix.feature.prep.feature.editor.EditorViewModel

data class UpdateMultipleResponse(val updateDeckResponse: EditorViewModel.UpdateDeckResult?,
                                  val updateCourseResponse: UpdateCourseResponse?)
