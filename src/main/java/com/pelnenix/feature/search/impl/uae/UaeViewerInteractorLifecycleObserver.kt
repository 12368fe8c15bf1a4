package com.pelnenix.feature.search.impl.uae

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import fo.UaeViewerInteractor

/*
This class is an observer which will listen to the lifecycle of a UAEViewer instance to unregister
the viewer from the interactor as soon as it is destroyed, and then stops observing.
 */
internal class UaeViewerInteractorLifecycleObserver(
    private val interactor: UaeViewerInteractor,
    private val lifecycle: Lifecycle,
) : DefaultLifecycleObserver {

    /**
     * Clearing the viewer means the interactor keeps no reference to a destroyed viewer. Removing
     * the observer makes it fire once, so a new lifecycle needs a new observer.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        interactor.viewer = null
        lifecycle.removeObserver(this)
    }
}
