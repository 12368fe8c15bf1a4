package com.pelnenix.uicomponents.bottom_sheet

import android.view.View

/**
 * BottomSheetItem data class, contains data for single bottom sheet option.
 *
 * @property title option title.
 * @property onClickListener on item click listener, it will do your own thing
 */
data class BottomSheetItem(val title: String, val onClickListener: View.OnClickListener)
