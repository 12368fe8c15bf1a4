/*
 * Lists the three ways a search is entered, each with a lowercase string.
 */
package com.pelnenix.searchv2.common.repository

enum class SearchMethod(val method: String) {
    TEXTUAL("textual"),
    VOCAL("vocal"),
    OCR("ocr");
}
