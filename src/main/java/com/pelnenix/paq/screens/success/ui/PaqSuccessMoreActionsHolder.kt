/*
 * Inflates one more-action row and fills its icon and text from the entry's resource ids.
 */
package com.pelnenix.paq.screens.success.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.paq.screens.success.model.PaqSuccessMoreAction
import com.pelnenix.qna.R
import com.pelnenix.qna.databinding.PaqSuccessMoreActionsItemBinding

internal class PaqSuccessMoreActionsHolder(
  inflater: LayoutInflater,
  parent: ViewGroup
) : RecyclerView.ViewHolder(inflater.inflate(R.layout.paq_success_more_actions_item, parent, false)) {

  /**
   * The binding is created once per holder and reused on every bind.
   */
  private val binding = PaqSuccessMoreActionsItemBinding.bind(itemView)

  fun bind(paqSuccessMoreAction: PaqSuccessMoreAction) {
    with(itemView.context) {
      binding.paqSuccessActionIcon.setImageResource(paqSuccessMoreAction.iconRes)
      binding.paqSuccessActionText.text = getString(paqSuccessMoreAction.textRes)
    }
  }
}
