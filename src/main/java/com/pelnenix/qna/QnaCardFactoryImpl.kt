/*
 * Builds PelnenixCardItem models for question cards in three layouts, turning a free-text question
 * state into resource strings, footer label types and dot statuses. Each public builder reads the
 * header and placeholder strings through the injected Context. It then hands questionState to its
 * own family of private mappers: the classic card uses the subtitle and dot mappers, the modern
 * card the footer label type and status text pair, and the expert card the expert pair. Every
 * mapper compares states case-insensitively. A null state fails each equality test and each
 * contains test, so it falls to the final branch unless an earlier flag check decides first.
 */
package com.pelnenix.qna

import android.content.Context
import com.pelnenix.qna.api.QnaCardFactory
import com.pelnenix.uicomponents.data_items.CardDotStatus
import com.pelnenix.uicomponents.data_items.CardSize
import com.pelnenix.uicomponents.data_items.CardType
import com.pelnenix.uicomponents.data_items.PelnenixCardItem
import com.pelnenix.uicomponents.data_items.FooterLabel
import com.pelnenix.uicomponents.data_items.FooterLabelType
import com.pelnenix.uicomponents.data_items.SpannableTitle
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Strings are read through the injected Context on every call rather than stored, so the single
 * instance keeps no state besides that Context.
 */
@Singleton
class QnaCardFactoryImpl @Inject constructor(
    private val context: Context,
) : QnaCardFactory {
    /**
     * Passes null as the automated flag, so the AI-powered text never appears here. The status
     * text is computed first and kept only when isAskedByMe is true; a false or null flag replaces
     * it with the generic footer subtitle. For example, an "Answered" question asked by someone
     * else shows that generic subtitle, not the verified text.
     */
    private fun createQuestionSubtitle(questionState: String?, isAskedByMe: Boolean?): String {
        return questionStateToQuestionStatusText(null, questionState)
            .run {
                if (isAskedByMe == true) this
                else context.getString(R.string.qna_card_item_footer_subtitle)
            }
    }

    private fun expertQuestionStateToQuestionStatusText(questionState: String?): String {
        return when {
            // "Undefined" shares the sent text with "NewlyPosted".
            questionState.equals("NewlyPosted", ignoreCase = true) || questionState.equals("Undefined", ignoreCase = true) -> {
                context.getString(R.string.qna_question_sent_status)
            }
            // Must stay before the contains check below, because "IsBeingAnswered" also contains
            // "answered" and would otherwise get the answered text.
            questionState.equals("IsBeingAnswered", ignoreCase = true) -> {
                context.getString(R.string.qna_question_expert_working_status)
            }
            // Any other state containing "answered" in any case lands here, for example "Answered".
            questionState?.contains("answered", ignoreCase = true) == true && !questionState.equals("UnansweredAndClosed", ignoreCase = true) -> {
                context.getString(R.string.qna_question_answered_state_string)
            }
            // Reached by "UnansweredAndClosed", which the answered branch excludes, and by
            // "Abusive" and "TooManyQuestions".
            questionState.equals("UnansweredAndClosed", ignoreCase = true) || questionState.equals("Abusive", ignoreCase = true) || questionState.equals("TooManyQuestions", ignoreCase = true) -> {
                context.getString(R.string.qna_question_closed_state_string)
            }
            else -> {
                // Every other value, including null and "NeedMoreInfo", gets the need-attention
                // text.
                context.getString(R.string.qna_question_need_attention_status)
            }
        }
    }

    /**
     * Groups states differently from the expert status text. Only "NewlyPosted" and
     * "IsBeingAnswered" give EXPERT_WORKING, while "Undefined", "Abusive", "TooManyQuestions",
     * "UnansweredAndClosed" and null all reach NEED_ATTENTION.
     */
    private fun getExpertSolutionFooterLabelType(questionState: String?): FooterLabelType {
        return when {
            questionState.equals("NewlyPosted", ignoreCase = true) || questionState.equals("IsBeingAnswered", ignoreCase = true) -> {
                FooterLabelType.EXPERT_WORKING
            }
            // "IsBeingAnswered" is already taken by the branch above, so only
            // "UnansweredAndClosed" needs excluding here.
            questionState?.contains("answered", ignoreCase = true) == true && !questionState.equals("UnansweredAndClosed", ignoreCase = true) -> {
                FooterLabelType.ANSWERED
            }
            else -> {
                FooterLabelType.NEED_ATTENTION
            }
        }
    }

    /**
     * The automated flag wins over any state. For example, "Answered" gives VERIFIED, while
     * "IsBeingAnswered", "NeedMoreInfo" and null all give SENT_TO_EXPERT.
     */
    private fun getFooterLabelType(
        isAutomatedAnswer: Boolean?,
        questionState: String?
    ): FooterLabelType {
        return when {
            isAutomatedAnswer == true -> {
                FooterLabelType.AI_POWERED
            }
            // Both exclusions are needed because "UnansweredAndClosed" and "IsBeingAnswered" each
            // contain "answered".
            questionState?.contains("answered", ignoreCase = true) == true && !questionState.equals("UnansweredAndClosed", ignoreCase = true) && !questionState.equals("IsBeingAnswered", ignoreCase = true) -> {
                FooterLabelType.VERIFIED
            }
            else -> {
                FooterLabelType.SENT_TO_EXPERT
            }
        }
    }

    /**
     * The dot shows the state of the asker's own question only, in the same order as the status
     * text; other questions and unknown states get no dot.
     */
    private fun questionStateToCardDot(isAskedByMe: Boolean?, questionState: String?): CardDotStatus? {
        if (isAskedByMe != true) return null
        return when {
            questionState.equals("NeedMoreInfo", ignoreCase = true) -> CardDotStatus.QNA_NEEDS_MORE_INFO
            questionState.equals("NewlyPosted", ignoreCase = true) || questionState.equals("IsBeingAnswered", ignoreCase = true) -> CardDotStatus.QNA_NEWLY_POSTED
            // "IsBeingAnswered" is caught by the line above and "UnansweredAndClosed" is excluded,
            // so the latter reaches its own dot below.
            questionState?.contains("answered", ignoreCase = true) == true && !questionState.equals("UnansweredAndClosed", ignoreCase = true) -> CardDotStatus.QNA_ANSWERED
            questionState.equals("UnansweredAndClosed", ignoreCase = true) -> CardDotStatus.QNA_UNANSWERED_AND_CLOSED
            else -> null
        }
    }

    /**
     * A true automated flag returns the AI text before the state is looked at. A state no branch
     * matches, such as "Abusive", "TooManyQuestions" or null, yields an empty string.
     */
    private fun questionStateToQuestionStatusText(
        isAutomatedAnswer: Boolean?,
        questionState: String?
    ): String {
        if (isAutomatedAnswer == true) {
            return context.getString(R.string.qna_powered_by_pelnenix_ai)
        }
        return when {
            questionState.equals("NeedMoreInfo", ignoreCase = true) -> {
                context.getString(R.string.qna_question_needs_more_info_state_string)
            }
            // Must precede the contains check, since "IsBeingAnswered" contains "answered" and is
            // not excluded there.
            questionState.equals("NewlyPosted", ignoreCase = true) || questionState.equals("IsBeingAnswered", ignoreCase = true) -> {
                context.getString(R.string.qna_question_newly_posted_state_string)
            }
            questionState?.contains("answered", ignoreCase = true) == true && !questionState.equals("UnansweredAndClosed", ignoreCase = true) -> {
                context.getString(R.string.qna_expert_verified)
            }
            questionState.equals("UnansweredAndClosed", ignoreCase = true) -> {
                context.getString(R.string.qna_question_closed_state_string)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Classic layout: the footer string fills headerTitle and the asker-dependent status from
     * createQuestionSubtitle fills headerSubTitle. The dot is set only for the asker's own
     * question, and footerItemText is not passed.
     */
    override fun createQnaCard(
        textContent: String?,
        previewImageUrl: String?,
        questionState: String?,
        isAskedByMe: Boolean?,
        isBig: Boolean,
        isBookmark: Boolean
    ): PelnenixCardItem {
        val header = context.getString(R.string.qna_card_item_header)
        val footer = context.getString(R.string.qna_card_item_footer)
        // Null or blank text, e.g. "   ", becomes the placeholder string. Unlike the two modern
        // builders, the result is prefixed with a single space before it goes into the
        // SpannableTitle.
        val questionText = " " + (if (textContent == null || textContent.isBlank()) {
            context.getString(R.string.qna_card_item_empty_question_placeholder)
        } else {
            textContent
        })
        val title = SpannableTitle(header, questionText)
        val footerSubtitle = createQuestionSubtitle(questionState, isAskedByMe)
        // The card type is always QNA; isBig only chooses Big or Small.
        val (cardType, cardSize) = CardType.QNA to if (isBig) CardSize.Big else CardSize.Small
        return PelnenixCardItem(
            headerTitle = footer,
            headerSubTitle = footerSubtitle,
            isBookmark = isBookmark,
            cardType = cardType,
            cardSize = cardSize,
            spannableTitle = title,
            cardDotStatus = questionStateToCardDot(isAskedByMe, questionState),
            previewImage = previewImageUrl
        )
    }

    /**
     * The status moves from the header into a FooterLabel whose type and text both come from
     * isAutomatedAnswer and questionState. An automated answer therefore shows AI_POWERED with the
     * AI text whatever the state. headerSubTitle stays empty and no dot is set.
     */
    override fun createModernQnaCard(
        textContent: String?,
        previewImageUrl: String?,
        questionState: String?,
        isAskedByMe: Boolean?,
        isBig: Boolean,
        isBookmark: Boolean,
        isAutomatedAnswer: Boolean?
    ): PelnenixCardItem {
        val header = context.getString(R.string.qna_card_item_header)
        val footer = context.getString(R.string.qna_card_item_footer)
        // No leading space here, unlike createQnaCard.
        val questionText = if (textContent == null || textContent.isBlank()) {
            context.getString(R.string.qna_card_item_empty_question_placeholder)
        } else {
            textContent
        }
        val title = SpannableTitle(header, questionText)
        val type = CardType.QNA
        val cardSize = if (isBig) CardSize.Big else CardSize.Small
        val footerLabelType = getFooterLabelType(isAutomatedAnswer, questionState)
        val footerLabelText = questionStateToQuestionStatusText(isAutomatedAnswer, questionState)

        return PelnenixCardItem(
            headerTitle = footer,
            headerSubTitle = "",
            isBookmark = isBookmark,
            cardType = type,
            cardSize = cardSize,
            spannableTitle = title,
            cardDotStatus = null,
            previewImage = previewImageUrl,
            footerItemText = FooterLabel(footerLabelType, footerLabelText)
        )
    }

    /**
     * Expert-side card: the subject name, or an empty string when it is null, takes the place of
     * the footer string in headerTitle. The footer label comes from the two expert mappers, so the
     * status depends on questionState alone.
     */
    override fun createModernQnaCardForExpert(
        textContent: String?,
        previewImageUrl: String?,
        questionState: String?,
        isAskedByMe: Boolean?,
        isBig: Boolean,
        isBookmark: Boolean,
        subjectName: String?
    ): PelnenixCardItem {
        val header = context.getString(R.string.qna_card_item_header)
        val questionText = if (textContent == null || textContent.isBlank()) {
            context.getString(R.string.qna_card_item_empty_question_placeholder)
        } else {
            textContent
        }
        val title = SpannableTitle(header, questionText)
        val type = CardType.QNA
        val cardSize = if (isBig) CardSize.Big else CardSize.Small
        val footerLabelType = getExpertSolutionFooterLabelType(questionState)
        val footerLabelText = expertQuestionStateToQuestionStatusText(questionState)

        return PelnenixCardItem(
            headerTitle = subjectName ?: "",
            headerSubTitle = "",
            isBookmark = isBookmark,
            cardType = type,
            cardSize = cardSize,
            spannableTitle = title,
            cardDotStatus = null,
            previewImage = previewImageUrl,
            footerItemText = FooterLabel(footerLabelType, footerLabelText)
        )
    }
}
