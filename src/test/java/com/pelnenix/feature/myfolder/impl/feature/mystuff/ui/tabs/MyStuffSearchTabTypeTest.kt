/*
 * Checks which tab types allow edit mode with and without MTC, and the analytics value of two
 * tabs.
 */
package com.pelnenix.feature.myfolder.impl.feature.mystuff.ui.tabs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MyStuffSearchTabTypeTest {

    @Test
    fun onlySavedAndWithMtcRecentsCanBeEdited() {
        // Keeps the enum values, in declaration order, that allow editing for the given MTC flag;
        // the expected lists rely on that order.
        val editable = { mtc: Boolean -> MyStuffSearchTabType.values().filter { it.isEditModeEnabled(mtc) } }

        assertEquals(listOf(MyStuffSearchTabType.SAVED), editable(false))
        assertEquals(listOf(MyStuffSearchTabType.RECENTS, MyStuffSearchTabType.SAVED), editable(true))
        assertEquals("Sent", MyStuffSearchTabType.MYQUESTIONS.getAnalyticsElementValue())
        assertNull(MyStuffSearchTabType.NONE.getAnalyticsElementValue())
    }
}
