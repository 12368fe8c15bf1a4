/*
 * Lists the ways a search can be entered, each with a lowercase string label.
 */
package com.pelnenix.search.common.repository

enum class SearchMethod(val method: String) {
    TEXTUAL("textual"),
    VOCAL("vocal"),
    CAMERA("camera")
}
