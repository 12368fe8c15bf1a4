package com.pelnenix.uicomponents.bottom_sheet

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.uicomponents.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The options bottom sheet's factories. */
@RunWith(AndroidJUnit4::class)
class PelnenixBottomSheetTest {

    @Test
    fun aSheetIsMadeFromATitleResource() {
        val items = arrayListOf<BottomSheetItem>()
        val sheet = PelnenixBottomSheet.newInstance(R.string.uic_question_prefix, items)
        assertEquals(items, sheet.items)
    }
}
