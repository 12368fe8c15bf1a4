/*
 * Event name and property key sent by TbsCardAnalytics on item taps.
 */
@file:JvmName("TbsCardAnalyticsKt")

package com.pelnenix.home.fragments.home.cards.tbs.analytics

//Home screen
const val eventOnTbsItemTap = "home.my_tbs.tap"
const val eventOnTbsItemTapLocation = "location"
