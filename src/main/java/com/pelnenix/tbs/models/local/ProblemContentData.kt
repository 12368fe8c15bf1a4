/*
 * Mutable holder for one HTML content string, empty unless set.
 */
package com.pelnenix.tbs.models.local

data class ProblemContentData(var htmlContent: String = "")
