/*
 * Declares the analytics calls that the academic integrity block dialog makes for its view, its
 * taps and its links.
 */
package com.pelnenix.qna.screens.questionandanswers.academic_integrity.common

interface AcademicIntegrityAnalytics {
    fun trackGhostBlockFeedbackTap()
    fun trackGhostBlockLearnMoreTap()
    fun trackGhostHonorCodeModalView()
    fun trackGhostBlockSearchTap()
    fun trackGhostBlockViewSearchVariant()
}
