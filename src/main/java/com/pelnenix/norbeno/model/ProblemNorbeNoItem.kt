/*
 * Problem variant of NorbeNoItem with chapter and problem names, ids and text.
 */
package com.pelnenix.norbeno.model

data class ProblemNorbeNoItem(
    val ean: String,
    val chapterName: String,
    val problemName: String,
    val textContent: String,
    val title: String,
    val chapterId: String,
    val problemId: String
) : NorbeNoItem()
