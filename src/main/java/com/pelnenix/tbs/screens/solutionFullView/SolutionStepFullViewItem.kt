/*
 * Wraps a StepContent as a FullViewItem, passing its URL and mapping its type string: "image"
 * becomes 1, while "text" and any other string become 0.
 */
package com.pelnenix.tbs.screens.solutionFullView

import com.pelnenix.fullview.FullViewItem
import com.pelnenix.tbs.models.local.StepContent

class SolutionStepFullViewItem(val stepContent: StepContent<*>) : FullViewItem(stepContent.contentUrl, mapContentType(stepContent.contentType)) {
    companion object {
        private fun mapContentType(contentTypeString: String): Int {
            return when (contentTypeString) {
                "text" -> 0
                "image" -> 1
                else -> 0
            }
        }
    }
}
