/*
 * Shows one scoring result as a card with an image, a title and a count. Assigning cardType
 * rebinds image, title text, size and colour through setupCard. Assigning count rewrites the count
 * text. The observable delegates do not fire for their initial values, so until one of these
 * properties is assigned, the inflated layout's own content is shown.
 */
package com.pelnenix.feature.prep.feature.scoring

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelnenix.feature.prep.R
import kotlin.properties.Delegates

class ScoringCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle) {

    var count: Int by Delegates.observable(0, { _, _, newValue ->
        findViewById<TextView>(R.id.scoringCardCountTV).text = newValue.toString()
    })

    var cardType: CardType by Delegates.observable(CardType.SKIPPED, { _, _, newValue ->
        setupCard(newValue)
    })

    init {
        // The layout must be inflated before cardType is assigned, because the observer looks up
        // child views.
        inflate(context, R.layout.scoring_card_view, this)

        val styledAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.ScoringCard, 0, 0)
        // The default -1 maps to null, so without the attribute cardType stays SKIPPED and
        // setupCard is not run.
        CardType.fromOrdinal(styledAttributes.getInt(R.styleable.ScoringCard_cardType, -1))?.let { cardType = it }
        styledAttributes.recycle()

        initLayer()
    }

    private fun initLayer() {
        val paint = Paint().apply {
            isAntiAlias = true
            isFilterBitmap = true
            isDither = true
        }
        // Renders the card into a hardware layer drawn with antialiasing, bitmap filtering and
        // dithering.
        setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    private fun bindCard(color: Int, imgId: Int, title: String, titleSize: Float) {
        findViewById<ImageView>(R.id.scoringCardImg).setImageResource(imgId)

        findViewById<TextView>(R.id.scoringCardTitle).apply {
            text = title
            // This setter takes scaled pixels, so GOT_IT's title is 20sp and the others are 16sp.
            textSize = titleSize
            setTextColor(color)
        }
        // The count takes the same colour as the title.
        findViewById<TextView>(R.id.scoringCardCountTV).setTextColor(color)
    }

    private fun setupCard(cardType: CardType) {
        when (cardType) {
            CardType.GOT_IT -> bindCard(
                    ContextCompat.getColor(context, R.color.fanta_teal),
                    R.drawable.ic_card_smiley_happy,
                    context.getString(R.string.flipper_scoring_got_it),
                    20f)
            CardType.NOT_QUITE -> bindCard(
                    ContextCompat.getColor(context, R.color.fanta_coral),
                    R.drawable.ic_card_smiley_sad,
                    context.getString(R.string.flipper_scoring_not_quite),
                    16f)
            CardType.SKIPPED -> bindCard(
                    ContextCompat.getColor(context, R.color.fanta_greyMedium),
                    R.drawable.ic_card_smiley_skipped,
                    context.getString(R.string.flipper_scoring_skipped),
                    16f)
        }
    }

    enum class CardType {
        GOT_IT,
        NOT_QUITE,
        SKIPPED;

        companion object {
            private val byOrdinal = values().associateBy { it.ordinal }

            /**
             * Example: 0 gives GOT_IT and 2 gives SKIPPED, while -1 or 3 gives null.
             */
            fun fromOrdinal(ordinal: Int): CardType? {
                return byOrdinal[ordinal]
            }
        }
    }
}
