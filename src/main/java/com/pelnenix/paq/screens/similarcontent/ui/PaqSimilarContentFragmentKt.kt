/*
 * Declares a string key and a 300-millisecond delay, both private to this file.
 */
package com.pelnenix.paq.screens.similarcontent.ui

private const val KEY_ACADEMIC_INTEGRITY = "isCameFromAcademicIntegrity"
private const val ON_BACK_PRESSED_DELAY = 300L
