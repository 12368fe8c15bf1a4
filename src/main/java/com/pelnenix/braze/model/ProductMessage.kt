package com.pelnenix.braze.model

import androidx.annotation.Keep

@Keep
class ProductMessage(
    val title: String,
    val body: String,
    val deepLinkTitle: String,
    val deepLinkUrl: String,
    val imageUrl: String,
    val badgeTitle: String?,
    val badgeIconName: String?,
)
