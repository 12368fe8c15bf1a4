/*
 * Turns a fragment's root View into its FragmentQnaCommentsBinding by calling the generated bind,
 * as a reusable function object.
 */
package com.pelnenix.qna.screens.comments.ui

import android.view.View
import com.pelnenix.qna.databinding.FragmentQnaCommentsBinding
import kotlin.jvm.functions.Function1

internal object QnaCommentsFragmentBinding : Function1<View, FragmentQnaCommentsBinding> {
    override fun invoke(view: View): FragmentQnaCommentsBinding = FragmentQnaCommentsBinding.bind(view)
}
