/*
 * Collects auth status events into an AuthChangeCollector bound to this view model.
 */
package app.norbeno.coroutines

import com.pelnenix.feature.norbeno.impl.ui.viewmodel.NorbeNoViewModel

internal suspend fun NorbeNoViewModel.authChangeCleanCoroutine() {
    authStatusSource.getEvents().collect(AuthChangeCollector(viewModel = this))
}
