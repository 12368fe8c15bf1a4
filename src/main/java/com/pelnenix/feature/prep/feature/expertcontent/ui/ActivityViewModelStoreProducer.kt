/*
 * Returns, on each call, the view model store of the activity hosting the fragment, so view models
 * are scoped to that activity.
 */
package com.pelnenix.feature.prep.feature.expertcontent.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {

    override operator fun invoke() = fragment.requireActivity().viewModelStore
}
