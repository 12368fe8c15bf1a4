/*
 * Function object that returns the same Fragment it was built with on every call.
 */
package com.pelnenix.qna.screens.comments.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

internal class QnaCommentsFragmentOwnerFragment(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
