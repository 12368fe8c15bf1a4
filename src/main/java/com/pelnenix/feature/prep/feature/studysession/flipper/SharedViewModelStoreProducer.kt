/*
 * Calls the owner producer on every invocation and returns that owner's ViewModelStore, so
 * whichever owner it yields supplies the store.
 */
package com.pelnenix.feature.prep.feature.studysession.flipper

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SharedViewModelStoreProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
