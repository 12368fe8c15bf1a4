package com.pelnenix.qna.screens.fullscreen.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.pelnenix.qna.databinding.QnaFullViewLayoutWebBinding
import com.pelnenix.qna.screens.fullscreen.model.FullScreenQnaData

class FullScreenQnaAdapter : ListAdapter<FullScreenQnaData, FullScreenViewHolder>(CALLBACK) {
    /**
     * Widened from protected so code outside the adapter can read the item at a position.
     */
    public override fun getItem(position: Int): FullScreenQnaData {
        return super.getItem(position)
    }

    override fun onBindViewHolder(holder: FullScreenViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FullScreenViewHolder {
        // Passing parent with attachToRoot false gives the view its layout params; RecyclerView
        // attaches it itself.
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
