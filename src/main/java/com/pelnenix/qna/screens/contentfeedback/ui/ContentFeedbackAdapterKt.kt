/*
 * Builds a vertical divider decoration that adds divider space below every item except the last.
 */
@file:JvmName("ContentFeedbackAdapterKt")

package com.pelnenix.qna.screens.contentfeedback.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

fun getDividerItemDecoration(context: Context): DividerItemDecoration =
    object : DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The position is compared with itemCount minus one, so with 5 items only position 4
            // gets an empty offset. Every other item keeps the divider's height as its bottom
            // offset.
            if (
                parent.getChildAdapterPosition(view) ==
                state.itemCount - 1
            ) {
                outRect.setEmpty()
            } else {
                super.getItemOffsets(
                    outRect,
                    view, parent, state
                )
            }
        }
    }
