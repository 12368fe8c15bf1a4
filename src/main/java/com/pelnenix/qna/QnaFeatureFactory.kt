/*
 * Declares one method that builds a Fragment from a question uuid, an analytics source and two
 * flags.
 */
package com.pelnenix.qna

import androidx.fragment.app.Fragment

interface QnaFeatureFactory {
    fun newQNAFragmentInstance(
        questionUuid: String,
        fromPostNew: Boolean,
        analyticsSource: String,
        fromDeeplink : Boolean
    ): Fragment
}
