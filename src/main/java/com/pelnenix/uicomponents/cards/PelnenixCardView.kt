/*
 * Binds one PelnenixCardItem onto a card layout inflated in init. setCardItem sizes the card from
 * cardSize, rebuilds the footer chips in the start and end containers, and clears
 * topCardContainer. It then inflates a top section chosen by cardType through inflateTopCard and
 * fills the header icon, title, subtitle and bookmark marker. The header text views are reached
 * through the headerTitle and headerSubTitle properties, and the QNA branch also sets the status
 * dot through setDotStatus. Containers are emptied before refilling, so the same view can be bound
 * again, but state that a branch does not touch stays from the earlier call.
 */
package com.pelnenix.uicomponents.cards

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.task.EmptyStateLabels
import com.bumptech.glide.Glide
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.data_items.CardDotStatus
import com.pelnenix.uicomponents.data_items.CardSize
import com.pelnenix.uicomponents.data_items.CardType
import com.pelnenix.uicomponents.data_items.PelnenixCardItem
import com.pelnenix.uicomponents.data_items.secondsToTimeDuration
import com.pelnenix.uicomponents.databinding.IncludeCardHeaderBinding
import com.pelnenix.uicomponents.databinding.IncludeVideoTopCardBinding
import com.pelnenix.uicomponents.databinding.LayoutCardviewBinding
import androidx.core.content.ContextCompat

class PelnenixCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0, R.style.Theme_Horizon_CardView) {

    /**
     * Points at the header include inside binding; assigned in init right after binding.
     */
    var headerBinding: IncludeCardHeaderBinding
    var binding: LayoutCardviewBinding

    /**
     * No backing field: reads and writes go straight to the header title TextView.
     */
    private var headerTitle: CharSequence
        get() {
            return headerBinding.headerCardTitle.text
        }
        set(value) {
            headerBinding.headerCardTitle.setText(value)

        }
    /**
     * The getter returns the current text as a String, so it yields an empty string rather than
     * null.
     */
    private var headerSubTitle: String?
        get() {
            return headerBinding.headerCardSubtitle.text.toString()
        }
        set(value) {
            headerBinding.headerCardSubtitle.setText(value)
        }

    init {
        binding = LayoutCardviewBinding.inflate(LayoutInflater.from(context), this, true)
        headerBinding = binding.headerCardsContainer
    }

    /**
     * A null status hides the dot; each of the four statuses maps to one drawable and shows it.
     */
    private fun setDotStatus(status: CardDotStatus?) {
        status ?: run {
            headerBinding.headerCardDotImageView.setVisibility(View.GONE)
            return
        }
        // Used as an expression with no else, so this when must name every CardDotStatus value; a
        // new status needs its own branch here.
        val dotIconId = when (status) {
            CardDotStatus.QNA_ANSWERED -> R.drawable.ic_dot_teal
            CardDotStatus.QNA_NEWLY_POSTED -> R.drawable.ic_dot_grey_light
            CardDotStatus.QNA_NEEDS_MORE_INFO -> R.drawable.ic_dot_selective_yellow
            CardDotStatus.QNA_UNANSWERED_AND_CLOSED -> R.drawable.ic_dot_persian_red
        }
        headerBinding.headerCardDotImageView.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                dotIconId,
            )
        )
        headerBinding.headerCardDotImageView.setVisibility(View.VISIBLE)
    }

    /**
     * Order matters: showFooter is computed before the type branch because the QNA and TBS titles
     * use it for their line count, and the VIDEO branch then overrides the footer visibility.
     */
    @Suppress("CyclomaticComplexMethod")
    fun setCardItem(cardItem: PelnenixCardItem) {
        // Big and Small get fixed widths from dimens and SmallWide fills the parent; all three
        // share card_height. Any other size leaves the card's current size as it is, including one
        // set by an earlier call.
        when (cardItem.cardSize) {
            CardSize.Big -> {
                val layoutParams: ViewGroup.LayoutParams = binding.cardView.layoutParams
                layoutParams.width = resources.getDimensionPixelSize(R.dimen.card_big_width)
                layoutParams.height = resources.getDimensionPixelSize(R.dimen.card_height)
                binding.cardView.setLayoutParams(layoutParams)

            }

            CardSize.SmallWide -> {
                val layoutParams: ViewGroup.LayoutParams = binding.cardView.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = resources.getDimensionPixelSize(R.dimen.card_height)
                binding.cardView.setLayoutParams(layoutParams)
            }

            CardSize.Small -> {
                val layoutParams: ViewGroup.LayoutParams = binding.cardView.layoutParams
                layoutParams.width = resources.getDimensionPixelSize(R.dimen.card_small_width)
                layoutParams.height = resources.getDimensionPixelSize(R.dimen.card_height)
                binding.cardView.setLayoutParams(layoutParams)
            }

            else -> {

            }
        }
        // Emptied on each call so top sections from earlier bindings don't stack; LOADING_SHIMMER
        // and the else branch add nothing, so it stays empty for them.
        binding.topCardContainer.removeAllViews()

        // The footer shows when there is at least one footer item or an end text; for example, an
        // empty footerItems with a null footerItemText gives false.
        val showFooter = !cardItem.footerItems.isNullOrEmpty() || cardItem.footerItemText != null
        binding.footerCardsContainer.footerStartContainer.removeAllViews()
        binding.footerCardsContainer.footerEndContainer.removeAllViews()
        // Each footer item becomes one start chip with its value as text and its type's icon. It
        // is inflated with a null parent, so root layout attributes in the XML are not applied and
        // the container gives it default layout params.
        cardItem.footerItems?.forEach {
            val container = binding.footerCardsContainer.footerStartContainer
            val card = LayoutInflater.from(context)
                .inflate(R.layout.include_footer_start, null) as ConstraintLayout
            val title = card.findViewById<TextView>(R.id.text)
            val iconImageView = card.findViewById<ImageView>(R.id.icon)
            title.text = it.value
            iconImageView.setImageResource(it.type.icon)
            container.addView(card)
        }

        // At most one end chip, built the same way from footerItemText.
        cardItem.footerItemText?.let {
            val container = binding.footerCardsContainer.footerEndContainer
            val card = LayoutInflater.from(context)
                .inflate(R.layout.include_footer_end, null) as ConstraintLayout
            val title = card.findViewById<TextView>(R.id.text)
            val iconImageView = card.findViewById<ImageView>(R.id.icon)
            title.text = it.value
            iconImageView.setImageResource(it.type.icon)
            container.addView(card)
        }

        // The VIDEO branch later forces this to GONE whatever showFooter says.
        binding.footerCardsContainer.container.visibility =
            if (showFooter) View.VISIBLE else View.GONE

        when (cardItem.cardType) {
            CardType.QNA -> {
                // showContent must come first in each content branch, because a previous
                // LOADING_SHIMMER binding left the content hidden and the shimmer showing.
                showContent()
                val type = CardType.QNA
                val card: View = inflateTopCard(type)
                binding.topCardContainer.addView(card)
                // The title gets a fixed 3 lines when the footer is shown and 4 when it is not;
                // the !! fails if the layout lacks this id.
                card.findViewById<TextView>(R.id.qnaContentTitleTextView)?.apply {
                    text = buildCardTitle(cardItem)

                }!!.setLines(if (showFooter) 3 else 4)
                // A non-null previewImage path is shown and loaded with Glide, and a null one
                // hides the image; the other branches repeat this pattern.
                card.findViewById<ImageView>(R.id.previewImage).apply {
                    cardItem.previewImage?.let { imagePath ->
                        visibility = View.VISIBLE
                        Glide.with(this@PelnenixCardView)
                            .load(imagePath)
                            .into(this)
                    } ?: run {
                        visibility = View.GONE
                    }
                }
                headerBinding.headerCardImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        type.icon,
                    )
                )
                // Only QNA sets the dot; the other branches leave it as the last call left it.
                setDotStatus(cardItem.cardDotStatus)
            }

            CardType.TBS -> {
                showContent()
                val type = CardType.TBS
                val card: View = inflateTopCard(type)
                binding.topCardContainer.addView(card)
                card.findViewById<TextView>(R.id.tbsContentTitleTextView)?.apply {
                    text = buildCardTitle(cardItem)

                }!!.setLines(if (showFooter) 3 else 4)
                card.findViewById<ImageView>(R.id.previewImage).apply {
                    cardItem.previewImage?.let { imagePath ->
                        visibility = View.VISIBLE
                        Glide.with(this@PelnenixCardView)
                            .load(imagePath)
                            .into(this)
                    } ?: run {
                        visibility = View.GONE
                    }
                }
                headerBinding.headerCardImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        type.icon,
                    )
                )
            }

            CardType.PREP -> {
                showContent()
                val type = CardType.PREP
                val card: View = inflateTopCard(type)
                binding.topCardContainer.addView(card)
                card.findViewById<TextView>(R.id.prepContentTitleTextView)?.apply {
                    // Unlike QNA and TBS, the title comes from EmptyStateLabels built from the
                    // spannable title's bold and regular parts, falling back to the plain title
                    // when spannableTitle is null, and no line count is set.
                    text = cardItem.spannableTitle?.run {
                        EmptyStateLabels(bold, regular)
                    }
                        ?: run { cardItem.title }
                }
                //image
                card.findViewById<ImageView>(R.id.previewImage).apply {
                    cardItem.previewImage?.let {
                        visibility = View.VISIBLE
                        Glide.with(this@PelnenixCardView)
                            .load(it)
                            .into(this)
                    } ?: run {
                        visibility = View.GONE
                    }
                }
                headerBinding.headerCardImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        type.icon,
                    )
                )
            }

            CardType.CAPP -> {
                showContent()
                val type = CardType.CAPP
                val card: View = inflateTopCard(type)
                binding.topCardContainer.addView(card)
                card.findViewById<TextView>(R.id.cappContentTitleTextView)?.apply {
                    // Same title rule as the PREP branch.
                    text = cardItem.spannableTitle?.run {
                        EmptyStateLabels(bold, regular)
                    }
                        ?: run { cardItem.title }
                }
                //image
                card.findViewById<ImageView>(R.id.previewImage).apply {
                    cardItem.previewImage?.let {
                        visibility = View.VISIBLE
                        Glide.with(this@PelnenixCardView)
                            .load(it)
                            .into(this)
                    }
                        ?: run {
                            visibility = View.GONE
                        }
                }
                headerBinding.headerCardImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        type.icon,
                    )
                )
            }

            CardType.VIDEO -> {

                showContent()
                val type = CardType.VIDEO
                val card: View = inflateTopCard(type)
                // bind wraps the already inflated view, so the binding's root is that same view.
                val videoCardBinding = IncludeVideoTopCardBinding.bind(card)
                binding.topCardContainer.addView(videoCardBinding.root)
                // The duration text comes from secondsToTimeDuration applied to cardItem.duration.
                videoCardBinding.videoDuration.text = secondsToTimeDuration(cardItem.duration)
                Glide.with(this)
                    .load(cardItem.thumbnail)
                    .into(videoCardBinding.thumbnail)

                headerBinding.headerCardImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        type.icon,
                    )
                )
                // Video cards never show a footer, even when footer views were just built above.
                binding.footerCardsContainer.container.visibility = View.GONE
            }

            CardType.LOADING_SHIMMER -> {
                // Shows only the shimmer; the header icon, top section and dot are not set here,
                // while the header texts and bookmark below still are.
                binding.cardContent.visibility = View.GONE
                binding.cardShimmer.show()
            }

            else -> {}
        }

        // These run for every card type, including the shimmer.
        binding.bookmarkImageView.visibility =
            if (cardItem.isBookmark) View.VISIBLE else View.GONE
        headerTitle = cardItem.headerTitle
        headerSubTitle = cardItem.headerSubTitle

    }

    /**
     * Undoes the LOADING_SHIMMER branch's visibility state.
     */
    private fun showContent() {
        binding.cardContent.visibility = View.VISIBLE
        binding.cardShimmer.hide()
    }

    /**
     * Inflates with a null parent. Only the five content types have a layout and any other type
     * throws, but setCardItem only calls this from those five branches.
     */
    private fun inflateTopCard(type: CardType): View = when (type) {
        CardType.QNA -> {
            LayoutInflater.from(context)
                .inflate(R.layout.include_qna_top_card, null)
        }

        CardType.TBS -> {
            LayoutInflater.from(context)
                .inflate(R.layout.include_tbs_top_card, null)
        }

        CardType.PREP -> {
            LayoutInflater.from(context)
                .inflate(R.layout.include_prep_top_card, null)
        }

        CardType.CAPP -> {
            LayoutInflater.from(context)
                .inflate(R.layout.include_capp_top_card, null)
        }

        CardType.VIDEO -> {
            LayoutInflater.from(context)
                .inflate(R.layout.include_video_top_card, null)
        }

        else -> {
            throw Exception("Card type not supported")
        }
    }

    /**
     * Build the title of the card from the spannable title, else use the plain title
     */
    private companion object {
        /**
         * Example: bold "Q: " with regular "Why?" gives "Q: Why?" with characters 0 to 2 in bold.
         * regularSpannable, when present, replaces regular, and TextUtils.concat keeps its spans.
         * The return inside apply leaves the function, so item.title is used only when
         * spannableTitle is null.
         */
        fun buildCardTitle(item: PelnenixCardItem): CharSequence? {
            item.spannableTitle?.apply {
                val builder = SpannableString(TextUtils.concat(bold, regularSpannable ?: regular))
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    bold.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    Typeface.DEFAULT,
                    bold.length,
                    builder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                return builder
            }
            return item.title
        }
    }
}
