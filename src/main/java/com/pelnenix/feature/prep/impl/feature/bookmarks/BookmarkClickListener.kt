package com.pelnenix.feature.prep.impl.feature.bookmarks

import android.view.View

/** A tap on the bookmark: the view turns to its other state, then [listener] hears of the tap. */
internal class BookmarkClickListener(private val listener: View.OnClickListener, private val toggle: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        toggle()
        listener.onClick(view)
    }
}
