/*
 * Shows FullScreenQnaData items in a RecyclerView, each through a FullScreenViewHolder wrapping an
 * inflated web layout binding. ListAdapter diffs each submitted list with CALLBACK, then creates
 * holders as needed and binds each position's item through the holder's bind.
 */
package com.pelnenix.qna.screens.fullscreen.ui

import androidx.recyclerview.widget.DiffUtil
import com.pelnenix.qna.screens.fullscreen.model.FullScreenQnaData
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.pelnenix.qna.databinding.QnaFullViewLayoutWebBinding

private const val LOCALHOST = "http://localhost"

private const val MIME_TYPE_HTML = "text/html"

private val CALLBACK = object : DiffUtil.ItemCallback<FullScreenQnaData>() {
    // Rows match by uuid alone, so an item whose other fields change keeps its row and is rebound.
    override fun areItemsTheSame(oldItem: FullScreenQnaData, newItem: FullScreenQnaData)  =
        oldItem.uuid == newItem.uuid

    override fun areContentsTheSame(
        oldItem: FullScreenQnaData,
        newItem: FullScreenQnaData
    )= oldItem == newItem
}

class FullScreenQnaAdapter : ListAdapter<FullScreenQnaData, FullScreenViewHolder>(CALLBACK) {
    /**
     * Made public so callers outside the adapter can read an item by position.
     */
    public override fun getItem(position: Int): FullScreenQnaData {
        return super.getItem(position)
    }

    override fun onBindViewHolder(holder: FullScreenViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FullScreenViewHolder {
        // False leaves attaching to RecyclerView, while parent is still passed so its layout
        // params apply to the row.
        val binding = QnaFullViewLayoutWebBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return FullScreenViewHolder(binding)
    }

    override fun onViewRecycled(holder: FullScreenViewHolder) {
        super.onViewRecycled(holder)
    }
}
