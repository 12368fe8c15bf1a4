package com.pelnenix.uicomponents.data_items

/**
 * Covariant T lets CardItemWrapper<Sub> stand wherever CardItemWrapper<Super> is expected.
 */
data class CardItemWrapper<out T>(
    val rawData: T,
    val cardItem: PelnenixCardItem
) {
    /** A plain question card that shows [displayText] (the example library's list rows). */
    constructor(item: T, displayText: String) :
        this(item, PelnenixCardItem(title = displayText, isBookmark = false, cardType = CardType.QNA, cardSize = CardSize.Small))

    val item: T get() = rawData
    val displayText: String get() = cardItem.title.toString()
}
