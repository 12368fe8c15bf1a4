package chat.util

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.qna.api.models.Reviews

/**
 * View helpers shared by the chat's answer holders.
 */
object ChatViewUtils {

    /**
     * An AI answer shows the AI badge before the title "AI powered"; an expert answer shows the
     * pro badge after "Expert verified answer".
     */
    fun setBadges(titleView: TextView, aiBadge: ImageView, proBadge: ImageView, aiPowered: Boolean) {
        titleView.setText(if (aiPowered) R.string.cht_ai_powered else R.string.cht_expert_verified_answer)
        aiBadge.isVisible = aiPowered
        proBadge.isVisible = !aiPowered
    }

    /**
     * The feedback row under an answer (none for a preview) and the share of votes that found it
     * helpful, shown once the answer has at least [minimumToShowVotes] votes.
     */
    fun bindReviews(isPreview: Boolean, feedbackView: View, percentageView: TextView, reviews: Reviews?, minimumToShowVotes: Int?) {
        feedbackView.isVisible = !isPreview
        val likes = reviews?.likes ?: 0L
        val total = likes + (reviews?.dislikes ?: 0L)
        val showShare = !isPreview && total > 0 && total >= (minimumToShowVotes ?: 1)
        percentageView.isVisible = showShare
        if (showShare) {
            percentageView.text = percentageView.context.getString(R.string.cht_answer_helpful_share, (likes * 100 / total).toInt())
        }
    }
}
