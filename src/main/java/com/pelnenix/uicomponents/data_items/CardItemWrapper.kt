package com.pelnenix.uicomponents.data_items

/**
 * Covariant T lets CardItemWrapper<Sub> stand wherever CardItemWrapper<Super> is expected.
 */
data class CardItemWrapper<out T>(
    val rawData: T,
    val cardItem: PelnenixCardItem
)
