/*
 * Holds string constants: MathJax inline-math opening and closing delimiters, plus one more
 * delimiter.
 */
@file:JvmName("MathJaxHtmlProviderKt")

package com.pelnenix.math_webview.latex_html_providers

const val MATHJAX_LATEX_PREFIX = "\\("
const val MATHJAX_LATEX_POSTFIX = "\\)"
const val MATHJAX_ASCIIMATH_DELIMITER = "!U_A_T!"
