/*
 * Shows a list of QnaComment in a RecyclerView, with one item inflated from ItemQnaCommentsBinding
 * per comment. onCreateViewHolder builds a QnaCommentViewHolder and onBindViewHolder hands it the
 * comment at that position. bind writes the author name, an initial, the comment text and a round
 * author picture loaded by Glide.
 */
package com.pelnenix.qna.screens.comments.ui

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.pelnenix.qna.databinding.ItemQnaCommentsBinding
import com.pelnenix.qna.screens.comments.model.QnaComment

class QNACommentsAdapter(
    private var data: List<QnaComment>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = data.size

    /**
     * The cast holds because onCreateViewHolder only ever creates QnaCommentViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as QnaCommentViewHolder).bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ItemQnaCommentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QnaCommentViewHolder(itemBinding)
    }

    /**
     * Swaps the list that getItemCount and onBindViewHolder read from.
     */
    fun setData(newData: List<QnaComment>) {
        data = newData
    }

    class QnaCommentViewHolder(
        val binding: ItemQnaCommentsBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: QnaComment) {
            with (binding) {
                authorNameTextView.text = item.authorName
                // First character of the name: "Qna" gives "Q", a null name leaves the text null,
                // and an empty name gives an empty string.
                authorProfileTextView.text = item.authorName?.take(1)
                commentTextView.text = item.authorComment
                // Reset on every bind because a recycled holder may still be hidden from an
                // earlier failed load.
                authorProfileImageView.visibility = View.VISIBLE
                Glide.with(binding.root.context)
                    .load(item.authorImg)
                    .circleCrop()
                    .listener(object : RequestListener<Drawable> {
                        // Hides the picture when loading fails; returning false lets Glide carry
                        // on with its usual failure handling.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            authorProfileImageView.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            return false
                        }
                    })
                    .into(authorProfileImageView)

            }
        }
    }
}
