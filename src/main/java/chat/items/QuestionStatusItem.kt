/*
 * Holds a question's answer progress (its steps, the current step and optional need-more-info
 * data) as one stream entry keyed by questionUuid.
 */
package chat.items

import app.chat.ui.LabelProvider
import app.chat.ui.StreamItem
import com.pelnenix.uicomponents.paqProgressIndicator.AnswerStepStatus

data class QuestionStatusItem(
    val questionUuid: String,
    val conversationId: String? = null,
    val statusList: List<AnswerStepStatus>,
    val currentStatus: AnswerStepStatus,
    val needMoreInfoData: NeedMoreInfoData? = null,
    val title: String,
    internal val timestamp: Long = System.currentTimeMillis(),
    val messageId: String = "questionStatus_$questionUuid"
) : StreamItem, LabelProvider {
    override val id: Long
        get() = timestamp
    override val label: String?
        get() = questionUuid

    override val key: String
        get() = messageId
}
