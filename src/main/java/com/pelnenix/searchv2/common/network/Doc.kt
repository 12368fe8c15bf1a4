package com.pelnenix.searchv2.common.network

/**
 * One entry of a search result list (a book, a question, a header or a show-more row).
 */
interface Doc {
    val id: String?
    val title: String?
    val subtitle: String?
    val isbn13: String?
    val url: String?
    val authors: List<String>?
    val edition: Int?
}
