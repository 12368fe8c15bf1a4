/*
 * A FrameLayout that shows one scoring tile made of a smiley, a label and a count. The card type,
 * taken from an XML attribute during construction or assigned later, sets the colour, icon, label
 * text and text size through an observable delegate. The count works the same way, writing its
 * text into the binding on each assignment. The view draws through a hardware layer whose paint
 * has anti-aliasing, bitmap filtering and dithering turned on.
 */
package com.pelnenix.feature.prep.impl.feature.scoring

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.pelnenix.feature.prep.impl.R
import databinding.ScoringCardBinding
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ScoringCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class CardType {
        GOT_IT, NOT_QUITE, SKIPPED;

        companion object {
            // reverse lookup map for the Android styleable
            private val byOrdinal = values().associateBy { it.ordinal }

            /**
             * Looks up 0→GOT_IT, 1→NOT_QUITE, 2→SKIPPED; any other ordinal, including the -1
             * default, returns null.
             */
            fun fromOrdinal(ordinal: Int): CardType? {
                return byOrdinal[ordinal]
            }
        }
    }

    /**
     * Declared before init, so it is already inflated when init assigns cardType and setupCard
     * writes into it.
     */
    val binding: ScoringCardBinding =
        ScoringCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The starting SKIPPED does not trigger afterChange, so the views are bound only when cardType
     * is assigned, either from XML in init or by a caller later.
     */
    internal var cardType: CardType by CardTypeDelegate(CardType.SKIPPED)

    /**
     * Like cardType, the starting 0 is not written to the count text until the first assignment.
     */
    var count: Int by CountDelegate(0)

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.ScoringCard, 0, 0)
            .apply {
                // A missing cardType attribute reads as -1, which maps to null, so no assignment
                // and no binding happen.
                CardType.fromOrdinal(getInt(R.styleable.ScoringCard_cardType, -1))?.let {
                    cardType = it
                }
            }
            .recycle()

        configureLayer()
    }

    private fun configureLayer() {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        paint.isDither = true
        setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    private fun bindCard(@ColorInt color: Int, @DrawableRes smiley: Int, label: String, labelTextSize: Float) {
        binding.smiley.setImageResource(smiley)
        with(binding.label) {
            text = label
            // TextView.textSize is in sp, so the 20f and 16f passed in are scaled sizes.
            textSize = labelTextSize
            setTextColor(color)
        }
        binding.count.setTextColor(color)
    }

    /**
     * GOT_IT gets a larger 20sp label; NOT_QUITE and SKIPPED use 16sp. Each type has its own
     * colour, smiley and string.
     */
    private fun setupCard(card: CardType) = when (card) {
        CardType.GOT_IT -> bindCard(
            color = ContextCompat.getColor(context, R.color.fanta_teal),
            smiley = R.drawable.ic_card_smiley_happy,
            label = context.getString(R.string.flipper_scoring_got_it),
            labelTextSize = 20f
        )
        CardType.NOT_QUITE -> bindCard(
            color = ContextCompat.getColor(context, R.color.fanta_coral),
            smiley = R.drawable.ic_card_smiley_sad,
            label = context.getString(R.string.flipper_scoring_not_quite),
            labelTextSize = 16f
        )
        CardType.SKIPPED -> bindCard(
            color = ContextCompat.getColor(context, R.color.fanta_greyMedium),
            smiley = R.drawable.ic_card_smiley_skipped,
            label = context.getString(R.string.flipper_scoring_skipped),
            labelTextSize = 16f
        )
    }

    private inner class CountDelegate(value: Int) : ObservableProperty<Int>(value) {
        /**
         * Runs on every assignment, even when the value is unchanged, and rewrites the count text
         * each time.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            binding.count.text = newValue.toString()
        }
    }

    private inner class CardTypeDelegate(value: CardType) : ObservableProperty<CardType>(value) {
        /**
         * Every assignment rebinds the colour, icon and label, even if the type is the same.
         */
        override fun afterChange(property: KProperty<*>, oldValue: CardType, newValue: CardType) {
            setupCard(newValue)
        }
    }
}
