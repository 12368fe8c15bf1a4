/*
 * Pairs a nullable exam id with a nullable expiration date, both kept as plain strings.
 */
package com.pelnenix.ace

data class ExamRestriction(
        val examId: String?,
        val expirationDate: String?
)
