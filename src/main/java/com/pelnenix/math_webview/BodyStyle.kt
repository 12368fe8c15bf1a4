/*
 * Two body text styles, each holding its CSS-like value: "normal" or "bold".
 */
package com.pelnenix.math_webview

enum class BodyStyle(val style: String) {
    NORMAL("normal"), BOLD("bold")
}
