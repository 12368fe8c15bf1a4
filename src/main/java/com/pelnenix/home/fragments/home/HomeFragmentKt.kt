/*
 * Declares two public top-level string constants for use across the package.
 */
package com.pelnenix.home.fragments.home

const val AUTH = "auth"

const val SOURCE_KEY = "source_key"
