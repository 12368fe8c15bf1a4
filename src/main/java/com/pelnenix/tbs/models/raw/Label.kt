/*
 * Name-value pair with both fields nullable.
 */
package com.pelnenix.tbs.models.raw

data class Label(
    val name: String?,
    val value: String?
)
