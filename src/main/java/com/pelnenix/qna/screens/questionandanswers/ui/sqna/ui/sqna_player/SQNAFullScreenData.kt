/*
 * Parcelable pairing of an image kind with its string data, storable in Bundles.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.sqna_player

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SQNAFullScreenData(val type: SQNAImageTypes, val data: String) : Parcelable
