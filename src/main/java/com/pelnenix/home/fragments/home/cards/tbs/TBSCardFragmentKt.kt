/*
 * Holds a private file-level constant for an item count of one.
 */
@file:JvmName("TBSCardFragmentKt")

package com.pelnenix.home.fragments.home.cards.tbs

private const val ONE_ITEM = 1
