/*
 * SOLUTIONS and STUDY share index 0 and one operation name.
 */
package com.pelnenix.searchv2.common

enum class SearchType(val index: Int, val operationName: String) {
    SOLUTIONS(0, "searchApiTbsAndStudy"),
    STUDY(0, "searchApiTbsAndStudy"),
    BOOKS(1, "searchApiOnlyBooks")
}
