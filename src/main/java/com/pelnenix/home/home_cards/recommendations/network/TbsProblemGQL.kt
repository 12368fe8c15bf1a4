/*
 * One textbook problem as received from the network, with chapter details and optional video
 * metadata.
 */
package com.pelnenix.home.home_cards.recommendations.network

import com.pelnenix.tbs.models.raw.RawTbsVideoMetadata

data class TbsProblemGQL(
    val id: String,
    val chapter: String,
    val chapterName: String,
    val name: String,
    val video: RawTbsVideoMetadata?
)
