/*
 * Checks the cards QnaCardFactoryImpl builds from a question's text, state string and flags, using
 * the app's resource strings as expected values. Three builders are covered. createQnaCard sets a
 * header subtitle, a status dot and a size. createModernQnaCard sets a typed footer label.
 * createModernQnaCardForExpert does the same and also takes a subject. Together the tests pin how
 * each state, including the combined UnansweredAndClosed state, maps to text and label type.
 */
package com.pelnenix.qna

import com.pelnenix.uicomponents.data_items.CardDotStatus
import com.pelnenix.uicomponents.data_items.CardSize
import com.pelnenix.uicomponents.data_items.FooterLabelType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QnaCardFactoryImplTest {

    private val context = RuntimeEnvironment.getApplication()
    private val factory = QnaCardFactoryImpl(context)

    @Test
    fun ownQuestionShowsItsStateOthersTheGenericFooter() {
        // For the user's own question in NeedMoreInfo, the subtitle and dot follow that state, and
        // with these flags the card is Big.
        val mine = factory.createQnaCard("Q", null, "NeedMoreInfo", true, true, true)
        assertEquals(context.getString(R.string.qna_question_needs_more_info_state_string), mine.headerSubTitle)
        assertEquals(CardDotStatus.QNA_NEEDS_MORE_INFO, mine.cardDotStatus)
        assertEquals(CardSize.Big, mine.cardSize)

        // For a question the user did not ask, the state is ignored: the generic footer text is
        // used and no dot is set.
        val other = factory.createQnaCard(null, null, "Answered", false, false, false)
        assertEquals(context.getString(R.string.qna_card_item_footer_subtitle), other.headerSubTitle)
        assertNull(other.cardDotStatus)
        // A blank question gets the placeholder text.
        assertEquals(" " + context.getString(R.string.qna_card_item_empty_question_placeholder),
            other.spannableTitle!!.regular)
    }

    @Test
    fun modernLabelsPutAutomatedFirstAndExpertWorkBeforeAnswered() {
        // With the last flag true, the AI-powered label wins even though the state is Answered.
        val ai = factory.createModernQnaCard("Q", null, "Answered", true, false, false, true)
        assertEquals(FooterLabelType.AI_POWERED, ai.footerItemText!!.type)
        assertEquals(context.getString(R.string.qna_powered_by_pelnenix_ai), ai.footerItemText!!.value)

        // With that flag false, a newly posted question is labelled as sent to an expert.
        val posted = factory.createModernQnaCard("Q", null, "NewlyPosted", true, false, false, false)
        assertEquals(FooterLabelType.SENT_TO_EXPERT, posted.footerItemText!!.type)
        assertEquals(context.getString(R.string.qna_question_newly_posted_state_string), posted.footerItemText!!.value)

        // A null subject gives an empty header title.
        val expert = factory.createModernQnaCardForExpert("Q", null, "IsBeingAnswered", true, false, false, null)
        assertEquals(FooterLabelType.EXPERT_WORKING, expert.footerItemText!!.type)
        assertEquals("", expert.headerTitle)
        // Abusive is shown as closed and gets the needs-attention label.
        val closed = factory.createModernQnaCardForExpert("Q", null, "Abusive", true, false, false, "Math")
        assertEquals(FooterLabelType.NEED_ATTENTION, closed.footerItemText!!.type)
        assertEquals(context.getString(R.string.qna_question_closed_state_string), closed.footerItemText!!.value)
    }

    @Test
    fun anUnansweredAndClosedQuestionReadsAsClosedNotAnswered() {
        val closedText = context.getString(R.string.qna_question_closed_state_string)
        // UnansweredAndClosed must read as closed in all three builders, never as answered.
        val mine = factory.createQnaCard("Q", null, "UnansweredAndClosed", true, true, false)
        assertEquals(closedText, mine.headerSubTitle)
        assertEquals(CardDotStatus.QNA_UNANSWERED_AND_CLOSED, mine.cardDotStatus)
        assertEquals(closedText, factory.createModernQnaCard("Q", null, "UnansweredAndClosed", true, false, false, false).footerItemText!!.value)
        val expert = factory.createModernQnaCardForExpert("Q", null, "UnansweredAndClosed", true, false, false, "Math")
        assertEquals(FooterLabelType.NEED_ATTENTION, expert.footerItemText!!.type)
        assertEquals(closedText, expert.footerItemText!!.value)
    }

    @Test
    fun modernCardOfAnUnansweredQuestionIsNotVerified() {
        // Both states keep the SENT_TO_EXPERT label on the modern card.
        for (state in listOf("UnansweredAndClosed", "IsBeingAnswered"))
            assertEquals(FooterLabelType.SENT_TO_EXPERT, factory.createModernQnaCard("Q", null, state, true, false, false, false).footerItemText!!.type)
    }
}
