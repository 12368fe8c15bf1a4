/*
 * Holds immutable card data: footer texts, bookmark flag, type and size are required, and every
 * other field defaults to null when omitted.
 */
package com.pelnenix.uicomponents.data_items

data class PelnenixFantaCardItem @JvmOverloads constructor(
    val title: String? = null,
    val subTitle: String? = null,
    val footerTitle: String,
    val footerSubTitle: String,
    val isBookmark: Boolean,
    val cardType: CardType,
    val cardSize: CardSize,
    val spannableTitle: SpannableTitle? = null,
    val cardDotStatus: CardDotStatus? = null,
    val thumbnail: String? = null,
    val duration: Int? = null
)
