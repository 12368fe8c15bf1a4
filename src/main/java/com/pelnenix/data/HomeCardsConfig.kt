/*
 * Holds the cards fetching timeout, the list of cards to show and the card options, readable
 * through Gson names or Moshi's generated adapter.
 */
package com.pelnenix.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class HomeCardsConfig(
    @SerializedName("cardsFetchingTimeout")
    val cardsFetchingTimeout: Int,
    @SerializedName("cardsToShow")
    val cardsToShow: List<CardsToShow>,
    @SerializedName("cardsOptions")
    val cardsOptions: CardsOptions
)
