package com.pelnenix.uicomponents.data_items

import androidx.annotation.DrawableRes
import com.pelnenix.uicomponents.R

/**
 * The kinds of content card, each with the icon of its header; 0 means the card has no header
 * icon (the preview and the loading shimmer).
 */
enum class CardType(@DrawableRes val icon: Int) {
    QNA(R.drawable.uic_card_type_qna),
    TBS(R.drawable.uic_card_type_tbs),
    VIDEO(R.drawable.uic_card_type_video),
    PREP(R.drawable.uic_card_type_prep),
    CAPP(R.drawable.uic_card_type_capp),
    PREVIEW(0),
    LOADING_SHIMMER(0)
}
