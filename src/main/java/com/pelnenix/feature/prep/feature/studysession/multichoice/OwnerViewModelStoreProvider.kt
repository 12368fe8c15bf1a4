/*
 * Exposes an owner's ViewModelStore as a no-argument function.
 */
package com.pelnenix.feature.prep.feature.studysession.multichoice

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
  Lambda<ViewModelStore>(0), () -> ViewModelStore {

  /**
   * Calls ownerProducer on each invoke, so the store comes from whichever owner it yields at that
   * moment.
   */
  override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
