/*
 * Shows a list of recommended tools as RecyclerView cards. Each tool's type string picks a title
 * string resource and an icon drawable, and a tap hands the tool and its bound position to the
 * caller's callback. The list and callback are fixed at construction, and no method here changes
 * the list.
 */
package com.pelnenix.home.fragments.home.cards.anonymousstate.recommendedtools

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.R
import com.pelnenix.data.Tools
import com.pelnenix.utils.clickWithDebounce

/**
 * These five type strings are the only values that getCardTitle and getCardDrawable map to
 * resources.
 */
internal const val SOHP_CAMERA = "CAMERA"
internal const val SOHP_CREATE_FLASHCARDS = "CREATE_FLASHCARDS"
internal const val SOHP_FIND_FLASHCARDS = "FIND_FLASHCARDS"
internal const val SOHP_POST_A_QUESTION = "POST_A_QUESTION"
internal const val SOHP_SCAN_A_BOOK = "SCAN_A_BOOK"

class RecommendedToolsAdapter(
    private val toolsList: List<Tools>,
    private val onItemClickCallback: (Tools, Int) -> Unit
) :
    RecyclerView.Adapter<RecommendedToolsAdapter.ToolsViewHolder>() {
    /**
     * Any other type, including null, yields 0. onBindViewHolder passes the result straight to
     * getString, so it relies on each tool's type being one of the five constants.
     */
    private fun getCardTitle(type: String?): Int {
        return when (type) {
            SOHP_CAMERA -> R.string.th_study_tool_camera_title
            SOHP_CREATE_FLASHCARDS -> R.string.th_study_tool_flashcards_create_title
            SOHP_FIND_FLASHCARDS -> R.string.th_study_tool_flashcards_title
            SOHP_POST_A_QUESTION -> R.string.th_study_tool_question_title
            SOHP_SCAN_A_BOOK -> R.string.th_study_tool_textbook_title
            else -> 0
        }
    }

    /**
     * This mirrors getCardTitle type for type, and it also returns 0 for any unmatched type.
     */
    private fun getCardDrawable(type: String?): Int {
        return when (type) {
            SOHP_CAMERA -> R.drawable.ic_camera
            SOHP_CREATE_FLASHCARDS -> R.drawable.ic_flash_cards_create_tool
            SOHP_FIND_FLASHCARDS -> R.drawable.ic_flash_cards_tool
            SOHP_POST_A_QUESTION -> R.drawable.ic_question_tool
            SOHP_SCAN_A_BOOK -> R.drawable.ic_textbook
            else -> 0
        }
    }


    /**
     * The three child views are looked up once when the row is inflated, so each bind reuses them
     * without searching again.
     */
    class ToolsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val toolItem: TextView = itemView.findViewById(R.id.recommended_tools_card_title)
        val toolCard: CardView = itemView.findViewById(R.id.recommended_tools_card)
        val toolImage: ImageView = itemView.findViewById(R.id.recommended_tools_card_image)
    }

    /**
     * The count comes from toolsList as given at construction. Nothing here notifies of changes,
     * so the list is expected to stay as passed in.
     */
    override fun getItemCount() = toolsList.size
    override fun onBindViewHolder(holder: ToolsViewHolder, position: Int) {
        val currentTool = toolsList[position]
        val cardTitle = currentTool.type
        // The raw type string, for example "SCAN_A_BOOK", becomes the content description, not the
        // localized title.
        holder.toolCard.rootView.contentDescription = cardTitle
        holder.toolItem.text =
            holder.toolItem.context.resources.getString(
                getCardTitle(cardTitle)
            )
        holder.toolImage.setImageDrawable(
            ContextCompat.getDrawable(
                holder.toolImage.context,
                getCardDrawable(cardTitle)
            )
        )
        // The lambda captures currentTool and the position passed to this bind. If items move
        // without a rebind, the callback still reports the older index.
        holder.toolCard.clickWithDebounce { onItemClickCallback(currentTool, position) }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to itself; parent is passed only so
     * the layout params resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolsViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.recommended_tools_item, parent, false)
        return ToolsViewHolder(itemView)
    }
}
