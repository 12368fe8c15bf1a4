/*
 * NorbeNoItem variant for a deck: id, title and card count.
 */
package com.pelnenix.norbeno.model

data class PrepDeckNorbeNoItem(
    val id: String,
    val title: String,
    val numCards: Int
) : NorbeNoItem()
