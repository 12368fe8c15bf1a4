/*
 * A reusable card view that takes a PelnenixFantaCardItem and fills a fixed inflated layout with
 * it. It resizes the card, swaps in a top section chosen by card type, and sets the footer,
 * subtitle, bookmark and dot views. setCardItem is the only public entry. It first resets shared
 * state (empties the top container, hides the subtitle and the dot), then dispatches to one bind
 * method per type, so reusing the view for another item leaves no stale children or visibility.
 * Each bind method shows the content, inflates its top layout into topCardContainer and sets the
 * title and footer icon; the loading type shows the shimmer instead. Child views are looked up by
 * id on every access rather than cached.
 */
package com.pelnenix.uicomponents.cards

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.data_items.CardDotStatus
import com.pelnenix.uicomponents.data_items.CardSize
import com.pelnenix.uicomponents.data_items.CardType
import com.pelnenix.uicomponents.data_items.PelnenixFantaCardItem
import com.pelnenix.uicomponents.databinding.IncludeVideoTopCardBinding
import com.pelnenix.uicomponents.loaders.PelnenixShimmer
import java.util.concurrent.TimeUnit

/**
 * Passes 0 as defStyleAttr and R.style.Theme_Fanta_CardView as defStyleRes, so that style provides
 * defaults for any attributes the XML does not set.
 */
class PelnenixFantaCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0, R.style.Theme_Fanta_CardView) {
    init {
        // Passing this as root attaches the layout's children directly to this view, and every
        // later findViewById call depends on that.
        View.inflate(context, R.layout.layout_fanta_cardview, this)
    }

    /**
     * Returns 0 for VIDEO and LOADING_SHIMMER; bindVideoCard clears the footer icon itself and
     * never calls this. Because the when is exhaustive, adding a CardType value forces an update
     * here.
     */
    private fun getCardIconRes(type: CardType): Int = when (type) {
        CardType.QNA -> R.drawable.ic_card_qna
        CardType.TBS -> R.drawable.ic_card_tbs
        CardType.PREP -> R.drawable.ic_card_prep
        CardType.CAPP -> R.drawable.ic_card_capp
        CardType.VIDEO, CardType.LOADING_SHIMMER -> 0
    }

    /**
     * Concatenates the two parts and bolds only the first. For example, bold "Q1: " and regular
     * "Why" give "Q1: Why" with StyleSpan BOLD over 0..4.
     */
    private fun buildBoldSpannable(boldText: String, regularText: String): SpannableString {
        val content = boldText + regularText
        val span = SpannableString(content)
        span.setSpan(StyleSpan(Typeface.BOLD), 0, boldText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(
            android.graphics.Typeface.DEFAULT,
            boldText.length,
            span.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return span
    }

    /**
     * A non-null spannableTitle takes precedence, and title is used only when it is absent.
     */
    private fun getTitleText(item: PelnenixFantaCardItem): CharSequence {
        return if (item.spannableTitle != null) {
            buildBoldSpannable(item.spannableTitle.bold, item.spannableTitle.regular)
        } else {
            item.title
        }
    }

    /**
     * Splits the seconds into hours, minutes and remainder and omits the hour field when it is
     * zero. For example, 3725 gives 1 h with 125 left, then 2 min with 5 left, so "01:02:05"; 125
     * gives "02:05"; null gives "00:00".
     */
    private fun formatDuration(durationInSeconds: Int?): String {
        if (durationInSeconds == null)
            return "00:00"

        var secondsLeft = durationInSeconds.toLong()
        val hours = secondsLeft / TimeUnit.HOURS.toSeconds(1)
        secondsLeft -= TimeUnit.HOURS.toSeconds(hours)
        val minutes = secondsLeft / TimeUnit.MINUTES.toSeconds(1)
        secondsLeft -= TimeUnit.MINUTES.toSeconds(minutes)

        val timeString = StringBuilder()
        if (hours > 0) {
            timeString.append(String.format("%02d:", hours))
        }
        timeString.append(String.format("%02d:%02d", minutes, secondsLeft))
        return timeString.toString()
    }

    /**
     * Needed because each bind method adds a new child; without this, rebinding would stack top
     * sections.
     */
    private fun clearTopCard() {
        findViewById<FrameLayout>(R.id.topCardContainer).removeAllViews()
    }

    /**
     * Big and Small use fixed dimension resources for both width and height. SmallWide matches the
     * parent's width and reuses the small height.
     */
    private fun applyCardSize(size: CardSize) {
        val cardView = findViewById<CardView>(R.id.cardView)
        val params = cardView.layoutParams
        val heightRes = when (size) {
            CardSize.Big -> {
                params.width = resources.getDimensionPixelSize(R.dimen.card_big_width)
                R.dimen.card_big_height
            }
            CardSize.Small -> {
                params.width = resources.getDimensionPixelSize(R.dimen.card_small_width)
                R.dimen.card_small_height
            }
            CardSize.SmallWide -> {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                R.dimen.card_small_height
            }
        }
        params.height = resources.getDimensionPixelSize(heightRes)
        // Reassigning layoutParams makes the view apply the changed width and height.
        cardView.layoutParams = params
    }

    /**
     * Inflating with a null parent means the included layout's root layout_ attributes are not
     * applied, so the container supplies the params on addView. LOADING_SHIMMER reaches the
     * throwing branch, but setCardItem routes it to showLoading and never calls this for it.
     */
    private fun inflateTopCard(type: CardType): View {
        return when (type) {
            CardType.QNA -> LayoutInflater.from(context).inflate(
                R.layout.include_qna_top_card,
                null
            )
            CardType.TBS -> LayoutInflater.from(context).inflate(
                R.layout.include_tbs_top_card,
                null
            )
            CardType.CAPP -> LayoutInflater.from(context).inflate(
                R.layout.include_capp_top_card,
                null
            )
            CardType.PREP -> LayoutInflater.from(context).inflate(
                R.layout.include_prep_top_card,
                null
            )
            CardType.VIDEO -> LayoutInflater.from(context).inflate(
                R.layout.include_video_top_card,
                null
            )
            else -> throw Exception("Card type not supported")
        }
    }

    /**
     * The getter always returns a String built from the TextView's text, even though the property
     * type is nullable.
     */
    private var footerSubTitle: String?
        get() = findViewById<TextView>(R.id.footerCardSubtitle).text.toString()
        set(value) {
            findViewById<TextView>(R.id.footerCardSubtitle).text = value
        }

    private var footerTitle: String?
        get() = findViewById<TextView>(R.id.footerCardTitle).text.toString()
        set(value) {
            findViewById<TextView>(R.id.footerCardTitle).text = value
        }

    private var subTitle: String?
        get() = findViewById<TextView>(R.id.contentSubTitleTextView).text.toString()
        set(value) {
            findViewById<TextView>(R.id.contentSubTitleTextView).text = value
        }

    /**
     * Each bind method calls this first, so a view previously used for loading switches back from
     * the shimmer to the content.
     */
    private fun showContent() {
        findViewById<ConstraintLayout>(R.id.cardContent).visibility = View.VISIBLE
        findViewById<PelnenixShimmer>(R.id.cardShimmer).hide()
    }

    /**
     * CAPP is the only type that shows the subtitle. setCardItem hides it beforehand, so it
     * becomes visible only for a non-empty item.subTitle.
     */
    private fun bindCappCard(item: PelnenixFantaCardItem) {
        showContent()
        val cardType = CardType.CAPP
        val topCard = inflateTopCard(cardType)
        findViewById<FrameLayout>(R.id.topCardContainer).addView(topCard)
        val titleTextView =
            topCard.findViewById<TextView>(R.id.cappContentTitleTextView)
        // The safe call skips setting the title if the inflated layout has no view with this id.
        titleTextView?.text = getTitleText(item)
        val icon = ContextCompat.getDrawable(context, getCardIconRes(cardType))
        findViewById<ImageView>(R.id.footerCardImageView).setImageDrawable(icon)

        if (item.subTitle.isNullOrEmpty()) {
            findViewById<TextView>(R.id.contentSubTitleTextView).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.contentSubTitleTextView).visibility = View.VISIBLE
            subTitle = item.subTitle
        }
    }

    /**
     * The top container is already empty here because setCardItem ran clearTopCard.
     */
    private fun showLoading() {
        showShimmer()
    }

    private fun bindPrepCard(item: PelnenixFantaCardItem) {
        showContent()
        val cardType = CardType.PREP
        val topCard = inflateTopCard(cardType)
        findViewById<FrameLayout>(R.id.topCardContainer).addView(topCard)
        val titleTextView =
            topCard.findViewById<TextView>(R.id.prepContentTitleTextView)
        titleTextView?.text = getTitleText(item)
        val icon = ContextCompat.getDrawable(context, getCardIconRes(cardType))
        findViewById<ImageView>(R.id.footerCardImageView).setImageDrawable(icon)
    }

    /**
     * Hides the content and shows the shimmer, the reverse of showContent.
     */
    private fun showShimmer() {
        findViewById<ConstraintLayout>(R.id.cardContent).visibility = View.GONE
        findViewById<PelnenixShimmer>(R.id.cardShimmer).show()
    }

    /**
     * QNA is the only type that applies item.cardDotStatus; for every other type the dot stays
     * hidden by the reset in setCardItem.
     */
    private fun bindQnaCard(item: PelnenixFantaCardItem) {
        showContent()
        val cardType = CardType.QNA
        val topCard = inflateTopCard(cardType)
        findViewById<FrameLayout>(R.id.topCardContainer).addView(topCard)
        val titleTextView =
            topCard.findViewById<TextView>(R.id.qnaContentTitleTextView)
        titleTextView?.text = getTitleText(item)
        val icon = ContextCompat.getDrawable(context, getCardIconRes(cardType))
        findViewById<ImageView>(R.id.footerCardImageView).setImageDrawable(icon)
        setDotStatus(item.cardDotStatus)
    }

    private fun bindTbsCard(item: PelnenixFantaCardItem) {
        showContent()
        val cardType = CardType.TBS
        val topCard = inflateTopCard(cardType)
        findViewById<FrameLayout>(R.id.topCardContainer).addView(topCard)
        val titleTextView =
            topCard.findViewById<TextView>(R.id.tbsContentTitleTextView)
        titleTextView?.text = getTitleText(item)
        val icon = ContextCompat.getDrawable(context, getCardIconRes(cardType))
        findViewById<ImageView>(R.id.footerCardImageView).setImageDrawable(icon)
    }

    /**
     * The video card has no type icon, so the footer image is cleared instead of being left from a
     * previous binding.
     */
    private fun bindVideoCard(item: PelnenixFantaCardItem) {
        showContent()
        val topCard = inflateTopCard(CardType.VIDEO)
        val binding = IncludeVideoTopCardBinding.bind(topCard)
        findViewById<FrameLayout>(R.id.topCardContainer).addView(binding.root)
        findViewById<ImageView>(R.id.footerCardImageView).setImageDrawable(null)
        binding.videoDuration.text = formatDuration(item.duration)
        // Glide.with(this) ties the thumbnail request to this view; the run block only returns the
        // request builder from load.
        Glide.with(this)
            .run {
                load(item.thumbnail)
            }.into(binding.thumbnail)
    }

    /**
     * Null hides the dot, and QNA_ANSWERED shows the teal drawable and makes the dot visible.
     */
    private fun setDotStatus(cardDotStatus: CardDotStatus?) {
        val dotImageView = findViewById<ImageView>(R.id.footerCardDotImageView)
        when (cardDotStatus) {
            null -> dotImageView.visibility = View.GONE
            CardDotStatus.QNA_ANSWERED -> {
                val drawableDot = ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_dot_teal
                )
                dotImageView.setImageDrawable(drawableDot)
                dotImageView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The order is resize, reset shared views, bind by type, then set the bookmark and footer
     * texts. The footer and bookmark are applied after the dispatch for every type, including the
     * loading shimmer.
     */
    fun setCardItem(cardItem: PelnenixFantaCardItem) {
        applyCardSize(cardItem.cardSize)
        clearTopCard()
        // Reset, because only bindCappCard makes the subtitle visible again.
        findViewById<TextView>(R.id.contentSubTitleTextView).visibility = View.GONE
        // Reset, because only bindQnaCard sets a dot status.
        setDotStatus(null)
        when (cardItem.cardType) {
            CardType.QNA -> bindQnaCard(cardItem)
            CardType.TBS -> bindTbsCard(cardItem)
            CardType.PREP -> bindPrepCard(cardItem)
            CardType.CAPP -> bindCappCard(cardItem)
            CardType.VIDEO -> bindVideoCard(cardItem)
            CardType.LOADING_SHIMMER -> showLoading()
        }
        val bookmarkImageView = findViewById<ImageView>(R.id.bookmarkImageView)
        if (cardItem.isBookmark) {
            bookmarkImageView.visibility = VISIBLE
        } else {
            bookmarkImageView.visibility = GONE
        }
        footerTitle = cardItem.footerTitle
        footerSubTitle = cardItem.footerSubTitle
    }
}
