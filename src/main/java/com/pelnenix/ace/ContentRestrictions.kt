/*
 * Wraps one nullable exam restriction in a data class with value equality.
 */
package com.pelnenix.ace

data class ContentRestrictions(
        val examRestriction: ExamRestriction?
)
