/*
 * Top-level helpers that tell internal users apart by email text and check email format.
 */
@file:JvmName("AuthUtilsKt")

package com.pelnenix.utils

import android.util.Patterns

fun String.isInternalUser() = contains("@company.example", ignoreCase = false)

/**
 * Null or empty input is false without consulting the pattern.
 */
fun validEmailFormat(emailAddress: String?) =
    if (!StringUtils.nullOrEmpty(emailAddress)) Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches() else false
