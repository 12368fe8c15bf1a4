/*
 * Declares a top-level string constant that Java callers reach through the ContentRestrictionsKt
 * class.
 */
@file:JvmName("ContentRestrictionsKt")

package com.pelnenix.ace

const val CONTENT_RESTRICTED = "CONTENT_RESTRICTED"
