package com.pelnenix.uicomponents.data_items

import androidx.annotation.DrawableRes
import com.pelnenix.uicomponents.R

/**
 * The kinds of footer label a card shows, each with the icon drawn beside its text (0 would mean
 * no icon).
 */
enum class FooterLabelType(@DrawableRes val icon: Int) {
    ANSWERED(R.drawable.uic_footer_label_answered),
    LIKE(R.drawable.uic_footer_label_like),
    AI_GENERATED(R.drawable.uic_footer_label_ai_generated),
    VERIFIED(R.drawable.uic_footer_label_verified),
    EXPERT_WORKING(R.drawable.uic_footer_label_expert_working),
    NEED_ATTENTION(R.drawable.uic_footer_label_need_attention),
    AI_POWERED(R.drawable.uic_footer_label_ai_powered),
    SENT_TO_EXPERT(R.drawable.uic_footer_label_sent_to_expert)
}
