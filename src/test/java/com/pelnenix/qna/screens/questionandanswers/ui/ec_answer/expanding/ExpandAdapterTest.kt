/*
 * The adapter mirrors a tree into a flat ListSection. A has children a1 and a2, a2 has child x,
 * and B is a second root. A listener counts expand events. JUnit builds a fresh instance for each
 * test, so the rows and the count start over every time.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.expanding

import mva3.adapter.ListSection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ExpandAdapterTest {

    private val rows = ListSection<String>()
    private var expands = 0
    private val adapter = ExpandAdapter(
        rows,
        ExpandableNode("A", ExpandableNode("a1"), ExpandableNode("a2", ExpandableNode("x"))),
        ExpandableNode("B"),
    ).apply {
        addExpandListener(object : ExpandListener {
            override fun onExpand() { expands++ }
            override fun onCollapse() {}
        })
    }

    @Test
    fun expandingAndCollapsingShowsTheBranchInDisplayOrderAndKeepsInnerState() {
        assertEquals(listOf("A", "B"), rows.data)
        adapter.expand("A")
        adapter.expand("a2")
        // Expanding A inserts a1 and a2 after it; expanding a2 then inserts x after a2, ahead of
        // B.
        assertEquals(listOf("A", "a1", "a2", "x", "B"), rows.data)

        adapter.collapse("A")
        assertEquals(listOf("A", "B"), rows.data)
        assertTrue(adapter.isExpanded("a2"))
        // The branch under A comes back with a2 still open.
        adapter.expand("A")
        assertEquals(listOf("A", "a1", "a2", "x", "B"), rows.data)
        // The three expands are A, a2, then A again; collapses do not count.
        assertEquals(3, expands)
    }

    @Test
    fun hiddenOrUnknownModelsAreIgnored() {
        // While A is collapsed, a2 is hidden, so expanding it changes nothing and fires no event.
        adapter.expand("a2")
        adapter.expand("nothing")
        assertEquals(listOf("A", "B"), rows.data)
        assertFalse(adapter.isExpanded("a2"))
        assertFalse(adapter.isExpanded("nothing"))
        assertEquals(0, expands)
    }
}
