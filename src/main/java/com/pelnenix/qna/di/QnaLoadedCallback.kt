/*
 * Outside listener that receives the identifying details of a question once it has loaded.
 */
package com.pelnenix.qna.di

interface QnaLoadedCallback {

    fun onQnaLoaded(
        questionId: String,
        questionTitle: String,
        subject: String,
        questionRank: Int,
        entryId: Long
    )

}
