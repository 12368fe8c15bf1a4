/*
 * Each invocation asks ownerProducer for the current owner and returns its viewModelStore, caching
 * neither.
 */
package com.pelnenix.qna.screens.comments.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

internal class QnaCommentsFragmentViewModelStore3(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
