package com.pelnenix.qna.screens.fullscreen.ui

import androidx.recyclerview.widget.DiffUtil
import com.pelnenix.qna.screens.fullscreen.model.FullScreenQnaData

private const val LOCALHOST = "http://localhost"

private const val MIME_TYPE_HTML = "text/html"

private val CALLBACK = object : DiffUtil.ItemCallback<FullScreenQnaData>() {
    // Rows are matched by uuid alone, so an item whose content changes keeps its row and is
    // rebound.
    override fun areItemsTheSame(oldItem: FullScreenQnaData, newItem: FullScreenQnaData)  =
        oldItem.uuid == newItem.uuid

    override fun areContentsTheSame(
        oldItem: FullScreenQnaData,
        newItem: FullScreenQnaData
    )= oldItem == newItem
}
