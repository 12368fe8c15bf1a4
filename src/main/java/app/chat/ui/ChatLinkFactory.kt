/*
 * Injectable holder that gives its users the Q&A deep link provider and the current chat
 * parameters.
 */
package app.chat.ui

import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.qna.api.QnaDeepLinkProvider
import javax.inject.Inject

class ChatLinkFactory @Inject constructor(
    val qnaDeepLinkProvider: QnaDeepLinkProvider,
    val chatParams: ChatParams,
)
