/*
 * The test builds the action list with a transcription header and a "show full question" row, and
 * gives it a real size through a manual measure and layout. It then counts the attached rows after
 * each tap on the first row: two, three, then two again. The callback collects every TapType that
 * the adapter reports, and the test checks that the header reported opened and then closed.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.question_actions

import android.content.Context
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.qna.screens.questionandanswers.ui.question_actions.QuestionActionsAdapter.TapType.TranscribedTextSection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The question's action list as QuestionActionsFragment sets it up: transcription header, then "show full question". */
@RunWith(AndroidJUnit4::class)
class QuestionActionsAdapterTest {

    @Test
    fun tappingTheTranscriptionHeaderOpensAndClosesItAndReportsTheNewState() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val taps = mutableListOf<QuestionActionsAdapter.TapType>()
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            // The sections are listed in display order, and the lambda records each tap the
            // adapter reports.
            adapter = QuestionActionsAdapter.createQuestionActionsAdapter("x = 2", listOf(
                QuestionActionsAdapter.Section.TRANSCRIBED_TEXT, QuestionActionsAdapter.Section.SHOW_FULL_QUESTION)) { taps += it }
        }
        // A bare RecyclerView creates no child views until it is measured and laid out, so every
        // count needs this pass first; 480 by 800 is simply enough room for all rows.
        fun layOut() {
            list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 800)
        }
        layOut()
        // Before any tap, only the header and the "show full question" row are attached.
        assertEquals(2, list.childCount)

        list.getChildAt(0).performClick()
        layOut()
        // Opening the header adds a third row, the transcribed text.
        assertEquals(3, list.childCount)
        list.getChildAt(0).performClick()
        layOut()
        assertEquals(2, list.childCount)
        // The fragment tracks the state the tap left the section in: opened, then closed.
        assertEquals(listOf(TranscribedTextSection(true), TranscribedTextSection(false)), taps)
    }
}
