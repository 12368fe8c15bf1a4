/*
 * Returns the ViewModelStore of the owner that ownerProducer yields, calling the producer again on
 * every invoke.
 */
package com.pelnenix.feature.prep.feature.studysession.multichoice

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
  Lambda<ViewModelStore>(0), () -> ViewModelStore {

  override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
