/*
 * Fixes the JVM class name for this file and declares two string constants visible only inside it.
 */
@file:JvmName("QnaBaseFragmentKt")

package com.pelnenix.qna.screens.base.ui

private const val FRAUD_KEY_SOURCE = "QNA"

private const val RELEASE = "release"
