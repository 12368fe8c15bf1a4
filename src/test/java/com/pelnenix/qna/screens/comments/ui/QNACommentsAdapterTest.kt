package com.pelnenix.qna.screens.comments.ui

import android.widget.FrameLayout
import android.widget.TextView
import com.pelnenix.qna.R
import com.pelnenix.qna.screens.comments.model.QnaComment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rows of the QnA comments list. */
@RunWith(RobolectricTestRunner::class)
class QNACommentsAdapterTest {

    /** A comment whose author's display name is empty binds with an empty initial, not a crash. */
    @Test
    fun aCommentWithAnEmptyAuthorNameBinds() {
        val adapter = QNACommentsAdapter(listOf(QnaComment(null, "", "Which units?")))
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val row = adapter.createViewHolder(parent, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }.itemView
        assertEquals("", row.findViewById<TextView>(R.id.authorProfileTextView).text.toString())
        assertEquals("Which units?", row.findViewById<TextView>(R.id.commentTextView).text.toString())
    }
}
