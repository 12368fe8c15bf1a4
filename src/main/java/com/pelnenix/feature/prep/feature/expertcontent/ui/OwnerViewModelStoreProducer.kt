/*
 * Asks the wrapped producer for an owner on every call and returns that owner's view model store.
 */
package com.pelnenix.feature.prep.feature.expertcontent.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelStoreProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStore> {

    override operator fun invoke() = ownerProducer().viewModelStore
}
