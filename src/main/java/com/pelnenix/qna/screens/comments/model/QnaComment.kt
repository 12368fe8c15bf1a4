/*
 * Maps a network comments response to flat display records holding the author image, author name
 * and comment text.
 */
package com.pelnenix.qna.screens.comments.model

import androidx.annotation.Keep
import com.pelnenix.qna.network.model.CommentsResponse

@Keep
data class QnaComment(
    val authorImg: String?,
    val authorName: String?,
    val authorComment: String?,
) {
    companion object {
        /**
         * A null response or a null comment list yields an empty list. A missing author leaves
         * both author fields null, but each comment still produces one entry.
         */
        fun getQnaCommentsFromResponse(response: CommentsResponse?): List<QnaComment> =
            response?.comments?.map {
                QnaComment(
                    authorImg = it.author?.profilePicture?.uri,
                    authorName = it.author?.displayName,
                    authorComment = it.text
                )
            } ?: emptyList()
    }
}
