/*
 * Shows a scrolling list of recommendation cards: shimmering placeholders while loading, otherwise
 * one card per recommendation, with the layout and view holder picked by each item's runtime type.
 * setData swaps in the list and the loading flag and refreshes the view. getItemViewType turns
 * each item into an integer type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it through the shared RecommendationViewHolder interface. A tap goes
 * through recommendationsOnClick, which logs an analytics event and starts the problem or question
 * screen. getItemCount and getItemViewType both check cardLoading first, so the list is ignored
 * while that flag is true.
 */
package com.pelnenix.home.home_cards.recommendations.ui.adapters

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import com.pelnenix.R
import com.pelnenix.home.home_cards.recommendations.model.RecommendationsQNA
import com.pelnenix.home.home_cards.recommendations.model.RecommendationsTBS
import com.pelnenix.home.home_cards.recommendations.model.RecommendationsType
import com.pelnenix.home.home_cards.recommendations.model.RecommendationsVideoTBS
import com.pelnenix.qna.answers.QuestionAndAnswersActivity
import com.pelnenix.services.RecentBooksService.RecentBook
import com.pelnenix.services.analytics.QuestionAndAnswersAnalytics
import com.pelnenix.services.analytics.RecsAnalytics
import com.pelnenix.services.analytics.TBSAnalytics
import com.pelnenix.utils.IntentUtils
import com.pelnenix.utils.ordinal
import com.pelnenix.views.BookCoverView

import io.supercharge.shimmerlayout.ShimmerLayout

/**
 * recsAnalytics receives one tap event for each click on a TBS, video TBS or QNA item.
 */
class RecommendationsAdapter(val recsAnalytics : RecsAnalytics) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Always replaced as a whole, never changed in place; each element's concrete subtype decides
     * which card it gets.
     */
    private var recommendationList: List<RecommendationsType> = ArrayList()
    /**
     * Setting this directly does not notify the RecyclerView; setData changes it together with
     * notifyDataSetChanged.
     */
    var cardLoading = false

    /**
     * These integers are what getItemViewType returns and what onCreateViewHolder matches on, so
     * each value must stay distinct.
     */
    enum class RecsViewHolderType(val type : Int){
        TBSViewHolderType(1),
        QNAViewHolderType(2),
        TBSVideoViewHolderType(3),
        PlaceHolderViewHolderType(4);
    }

    /**
     * Old rows are reported as removed first, then the new list and flag are stored and the whole
     * data set is marked changed so count and types are read again.
     */
    fun setData(newData: List<RecommendationsType>, cardLoading : Boolean) {
        clear()
        recommendationList = newData
        this.cardLoading = cardLoading
        notifyDataSetChanged()
    }

    /**
     * Reports the removal of rows 0 up to the old list size; an empty list reports a range of size
     * 0.
     */
    fun clear() {
        val size = recommendationList.size
        recommendationList = ArrayList()
        notifyItemRangeRemoved(0, size)
    }

    // While loading, a fixed number of shimmer placeholders is shown
    override fun getItemCount(): Int = if (cardLoading) 12 else recommendationList.size

    /**
     * For example, a list [TBS, QNA, VideoTBS] with cardLoading false gives types 1, 2, 3; any
     * other subtype falls back to the placeholder type 4.
     */
    override fun getItemViewType(position: Int): Int {
        return if (cardLoading) {
            RecsViewHolderType.PlaceHolderViewHolderType.type
        } else {
            // When not loading, positions run from 0 to the list size minus 1 because getItemCount
            // returns the list size.
            when (recommendationList[position]) {
                is RecommendationsTBS -> RecsViewHolderType.TBSViewHolderType.type
                is RecommendationsQNA -> RecsViewHolderType.QNAViewHolderType.type
                is RecommendationsVideoTBS -> RecsViewHolderType.TBSVideoViewHolderType.type
                else -> RecsViewHolderType.PlaceHolderViewHolderType.type
            }
        }
    }

    /**
     * The generic casts hold because the view type chosen for this position created the matching
     * holder class. Placeholder holders never index the list, so binding is safe while loading
     * with an empty list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TBSVideoViewHolder -> (holder as RecommendationViewHolder<RecommendationsVideoTBS>).bind(recommendationList[position] as RecommendationsVideoTBS)
            is TBSViewHolder -> (holder as RecommendationViewHolder<RecommendationsTBS>).bind(recommendationList[position] as RecommendationsTBS)
            is QNAViewHolder -> (holder as RecommendationViewHolder<RecommendationsQNA>).bind(recommendationList[position] as RecommendationsQNA)
            is PlaceHolderViewHolder -> (holder as RecommendationViewHolder<Unit>).bind(Unit)
        }

        // The listener is set again on every bind and captures the bind-time position. getOrNull
        // turns a tap at a position past the list into no action; for example, loading with an
        // empty list at position 5 yields null.
        holder.itemView.setOnClickListener {
            recommendationList.getOrNull(position)?.let { recommendationsOnClick(it, holder) }
        }
    }

    /**
     * An unknown view type falls back to the TBS card layout; attachToRoot is false because the
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            RecsViewHolderType.TBSViewHolderType.type -> TBSViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recommendations_tbs_card, parent, false))
            RecsViewHolderType.QNAViewHolderType.type -> QNAViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recommendations_qna_card, parent, false))
            RecsViewHolderType.TBSVideoViewHolderType.type -> TBSVideoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recommendations_tbs_video_card, parent, false))
            RecsViewHolderType.PlaceHolderViewHolderType.type -> PlaceHolderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recommendations_card_placeholder, parent, false))
            else -> TBSViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recommendations_tbs_card, parent, false))
        }
    }

    /**
     * intent stays null for any other subtype, so such taps start nothing.
     */
    private fun recommendationsOnClick(type : RecommendationsType, holder: RecyclerView.ViewHolder) {
        var intent: Intent? = null
        when (type) {
            is RecommendationsTBS -> {
                // TBS and video TBS taps are both recorded under the TBS content type.
                recsAnalytics.trackRecommendationTap(RecsAnalytics.ContentType.TBS)
                // The book is built from the recommendation's ids and edition, with the remaining
                // constructor arguments fixed; apply then sets isbn13 again after construction.
                val book = RecentBook(type.isbn13, type.chapterId, type.problemID, "", type.edition?.toInt(), null, null, 2, 0L).apply {
                    this.isbn13 = type.isbn13
                }
                intent =
                        IntentUtils.getTBSIntent(
                                holder.itemView.context,
                                book,
                                type.chapterId,
                                type.problemID,
                                TBSAnalytics.TbsViewedSource.Recommendation,
                                false
                        )
            }
            is RecommendationsQNA -> {
                recsAnalytics.trackRecommendationTap(RecsAnalytics.ContentType.QNA)
                // The question id and the analytics source, in the enum's string form, travel as
                // extras under these keys.
                intent = Intent(holder.itemView.context, QuestionAndAnswersActivity::class.java).apply {
                putExtra("question_id", type.uuid)
                putExtra("analytics_source", QuestionAndAnswersAnalytics.QuestionViewedSource.Recommendation.toString())
            }
            }
            is RecommendationsVideoTBS -> {
                // Same book and intent as the TBS branch; no video data is passed to the screen.
                recsAnalytics.trackRecommendationTap(RecsAnalytics.ContentType.TBS)
                val book = RecentBook(type.isbn13, type.chapterId, type.problemID, "", type.edition?.toInt(), null, null, 2, 0L).apply {
                    this.isbn13 = type.isbn13
                }
                intent =
                        IntentUtils.getTBSIntent(
                                holder.itemView.context,
                                book,
                                type.chapterId,
                                type.problemID,
                                TBSAnalytics.TbsViewedSource.Recommendation,
                                false
                        )
            }
        }
        // The activity is started from the tapped item view's context.
        if (intent!= null) {
            holder.itemView.context.startActivity(intent)
        }
    }

    /**
     * Lets onBindViewHolder hand each holder its own model type; placeholders take Unit.
     */
    interface RecommendationViewHolder<T> {
        fun bind(data: T)
    }

    class QNAViewHolder(container: View) : RecyclerView.ViewHolder(container), RecommendationViewHolder<RecommendationsQNA> {

        /**
         * Title and footer are fixed strings. There are three cases: with no text and no image,
         * both views are hidden; with text only, the text gets up to 7 lines; with an image, the
         * text is capped at 2 lines and the image is loaded.
         */
        override fun bind(data: RecommendationsQNA) {
            itemView.invalidate()
            itemView.findViewById<TextView>(R.id.recsTitle).text = itemView.context.getString(R.string.recommendations_qna_title)
            itemView.findViewById<TextView>(R.id.recsFooter).text = itemView.context.getString(R.string.recommendations_qna_footer)
            itemView.findViewById<TextView>(R.id.recsFooter).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rec_person, 0, 0, 0);
            // The first check uses isNullOrEmpty but the text branch only checks for null. So an
            // empty textBody with an image makes qnaText visible but empty.
            if ( data.textBody.isNullOrEmpty() && data.imageContent == null) {
                itemView.findViewById<TextView>(R.id.qnaText).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.qnaImage).visibility = View.GONE
                return
            } else {
                if (data.textBody != null) {
                    itemView.findViewById<TextView>(R.id.qnaText).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.qnaText).text = data.textBody
                } else {
                    itemView.findViewById<TextView>(R.id.qnaText).visibility = View.GONE
                }
                if ((data.imageContent != null)) {
                    // Two lines leave room for the image below the text.
                    itemView.findViewById<TextView>(R.id.qnaText).setMaxLines(2)
                    itemView.findViewById<ImageView>(R.id.qnaImage).visibility = View.VISIBLE
                    itemView.findViewById<ImageView>(R.id.qnaImage).invalidate()
                    // Clearing the bitmap before loading stops a reused holder from briefly
                    // showing the previous question's image.
                    itemView.findViewById<ImageView>(R.id.qnaImage).setImageBitmap(null)
                    // On failure Glide shows the placeholder drawable. The load uses centerInside
                    // and a 400 ms cross-fade, and disallowHardwareConfig asks for a software
                    // bitmap.
                    Glide.with(itemView.context)
                            .load(data.imageContent)
                            .error(R.drawable.issue_image_placeholder)
                            .centerInside()
                            .transition(DrawableTransitionOptions.withCrossFade(400))
                            .addListener(imageListener)
                            .disallowHardwareConfig()
                            .into(itemView.findViewById<ImageView>(R.id.qnaImage))
                } else {
                    // Without an image the text may use seven lines.
                    itemView.findViewById<TextView>(R.id.qnaText).setMaxLines(7)
                    itemView.findViewById<ImageView>(R.id.qnaImage).visibility = View.GONE
                }
            }

        }

        /**
         * One listener per holder; it captures this holder's itemView to adjust the image after
         * loading.
         */
        private val imageListener : RequestListener<Drawable?> = object : RequestListener<Drawable?> {
            override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide go on and show the error drawable.
                return false
            }

            // Converts dp to pixels by screen density; for example, 16 dp at density 2.0 gives 32
            // px. If the view or its resources are null, the scale is 0, giving 0 px.
            fun toPixels(dp: Int, view : View?): Int {
                val scale = view?.context?.resources?.displayMetrics?.density ?: 0.0F
                return (dp * scale).toInt()
            }

            override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
            ): Boolean {
                // Returning true tells Glide the result is handled here, so Glide does not place a
                // GIF into the ImageView itself.
                if (resource is GifDrawable) {
                    return true
                }
                // Images with extreme aspect ratios get padding around them
                itemView.post {
                    // The zero-width check prevents dividing by zero in the ratio below.
                    if (resource != null && resource.intrinsicWidth > 0) {
                        val scale =
                                ((resource as BitmapDrawable).intrinsicHeight.toFloat() / resource!!.intrinsicWidth).toDouble()
                        if (scale < 0.3 || scale > 2) {
                            itemView.findViewById<ImageView>(R.id.qnaImage).setPadding(
                                    toPixels(16, itemView),
                                    0,
                                    toPixels(16, itemView),
                                    toPixels(24, itemView)
                            )
                        } else {
                            // Padding is reset because recycled holders may keep padding from an
                            // earlier extreme image.
                            itemView.findViewById<ImageView>(R.id.qnaImage).setPadding(0, 0, 0, 0)
                        }
                        // This replaces the centerInside scaling of the request once the image is
                        // ready.
                        itemView.findViewById<ImageView>(R.id.qnaImage).scaleType = ImageView.ScaleType.CENTER_CROP
                        itemView.postInvalidate()
                    }
                }
                // Returning false lets Glide put the bitmap into the ImageView.
                return false
            }
        }
    }

    class TBSViewHolder(container: View) : RecyclerView.ViewHolder(container), RecommendationViewHolder<RecommendationsTBS> {

        override fun bind(data: RecommendationsTBS) {
            // The title is formatted from the chapter and problem names.
            itemView.findViewById<TextView>(R.id.recsTitle).text = itemView.context.getString(R.string.recs_tbs_title, data.chapterName, data.problemName)
            itemView.findViewById<TextView>(R.id.recsFooter).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rec_thought, 0, 0, 0)
            // The edition is shown as an ordinal; a null edition passes 0 to the format string.
            itemView.findViewById<TextView>(R.id.recsBookNameTextView).text = itemView.context.getString(R.string.recommendations_tbs_body, data.bookTitle, data.edition?.toInt()?.ordinal() ?: 0)

            // The cover view is only updated when a book URL is present.
            data.bookUrl?.let { itemView.findViewById<BookCoverView>(R.id.tbs_book_cover_view).setURLWithoutShape(it) }

            itemView.findViewById<TextView>(R.id.recsFooter).text = itemView.context.getString(R.string.recommendations_tbs_footer)

        }
    }

    class TBSVideoViewHolder(container: View) : RecyclerView.ViewHolder(container), RecommendationViewHolder<RecommendationsVideoTBS> {

        override fun bind(data: RecommendationsVideoTBS) {
            itemView.findViewById<TextView>(R.id.recsTitle).text = itemView.context.getString(R.string.recs_tbs_title, data.chapterName, data.problemName)
            itemView.findViewById<TextView>(R.id.recsFooter).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rec_thought, 0, 0, 0)
            // A width suffix is appended to the thumbnail URL. With no video, the load on the view
            // is cleared so a reused holder does not keep an old thumbnail.
            data.video?.let {
                Glide.with(itemView.context)
                        .load(it.thumbnailUrl + "/width=100")
                        .into(itemView.findViewById<ImageView>(R.id.tbsVideoIV))
            } ?: Glide.with(itemView.context).clear(itemView.findViewById<ImageView>(R.id.tbsVideoIV))
            // Same book line as the plain TBS card.
            itemView.findViewById<TextView>(R.id.recsBookNameTextView).text = itemView.context.getString(R.string.recommendations_tbs_body, data.bookTitle, data.edition?.toInt()?.ordinal() ?: 0)
            itemView.findViewById<TextView>(R.id.recsFooter).text = itemView.context.getString(R.string.recommendations_tbs_footer)
        }
    }


    class PlaceHolderViewHolder(container: View) : RecyclerView.ViewHolder(container), RecommendationViewHolder<Unit> {

        override fun bind(data: Unit) {
            // Each bind starts the animation on all five shimmer views of the placeholder layout;
            // nothing in this adapter stops them.
            itemView.findViewById<ShimmerLayout>(R.id.shimmer1).startShimmerAnimation()
            itemView.findViewById<ShimmerLayout>(R.id.shimmer2).startShimmerAnimation()
            itemView.findViewById<ShimmerLayout>(R.id.shimmer3).startShimmerAnimation()
            itemView.findViewById<ShimmerLayout>(R.id.shimmer4).startShimmerAnimation()
            itemView.findViewById<ShimmerLayout>(R.id.shimmer5).startShimmerAnimation()
        }
    }
}
