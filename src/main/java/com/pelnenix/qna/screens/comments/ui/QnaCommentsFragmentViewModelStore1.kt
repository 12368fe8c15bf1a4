/*
 * Calls ownerProducer on every invocation and returns that owner's ViewModelStore, so the owner is
 * looked up lazily.
 */
package com.pelnenix.qna.screens.comments.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

internal class QnaCommentsFragmentViewModelStore1(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
