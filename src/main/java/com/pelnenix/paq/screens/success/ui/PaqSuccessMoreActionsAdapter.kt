/*
 * Shows a fixed list of more-action entries in a RecyclerView with a single row type. On each
 * bind, the row gets its icon and text from the holder, its content description from the entry,
 * and the entry's callback attached to its button through clickWithDebounce.
 */
package com.pelnenix.paq.screens.success.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.paq.screens.success.model.PaqSuccessMoreAction
import com.pelnenix.qna.R
import com.pelnenix.utils.clickWithDebounce

internal class PaqSuccessMoreActionsAdapter(
  private val moreActionsList: List<PaqSuccessMoreAction>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun getItemCount() = moreActionsList.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // onCreateViewHolder only creates this holder type, so the check always passes.
    if (holder is PaqSuccessMoreActionsHolder) {
      val action = moreActionsList[position]
      holder.bind(action)
      holder.itemView.contentDescription = action.contentDescription
      holder.itemView.findViewById<View>(R.id.paq_success_action_button).clickWithDebounce {
        action.action.invoke()
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    PaqSuccessMoreActionsHolder(LayoutInflater.from(parent.context), parent)
}
