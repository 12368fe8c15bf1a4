/*
 * Turns a producer of ViewModelStoreOwner into a producer of ViewModelStore. It calls the owner
 * producer on each invocation and returns that owner's current store.
 */
package com.pelnenix.feature.prep.feature.recentactivity.myflashcards

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HostViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
