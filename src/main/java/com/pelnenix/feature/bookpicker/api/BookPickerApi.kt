package com.pelnenix.feature.bookpicker.api

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.pelnenix.feature.bookpicker.screens.BookPickerFragment
import com.pelnenix.feature.bookpicker.screens.BookPickerParams
import javax.inject.Inject

/** The book picker feature, as the add-a-book screen reaches it: its router makes the picker's fragment. */
class BookPickerApi @Inject constructor() {
    fun router(): BookPickerRouter = BookPickerRouter

    object BookPickerRouter {
        /** The picker, for a host that is an EanEntryListener; [params] go in its arguments. */
        fun createFragment(params: BookPickerParams): Fragment =
            BookPickerFragment().apply { arguments = bundleOf(BookPickerFragment.ARG_PARAMS to params) }
    }
}
