/*
 * NorbeNoItem variant holding a video's title, subtitle, thumbnail URL and duration.
 */
package com.pelnenix.norbeno.model

data class VideoNorbeNoItem(
    val id: String,
    val title: String,
    val subTitle: String,
    val thumbnailUrl: String,
    val duration: Int
) : NorbeNoItem()
