/*
 * Signs the user out, then resets the rating store and clears in-app purchase state, in that
 * order.
 */
package app.more.di

import com.pelnenix.more.MoreFragmentViewModel

class SignOutContinuation(private val viewModel: MoreFragmentViewModel) {
    suspend fun invokeSuspend() {
        viewModel.authApiService.signOut()
        viewModel.rateManager.store.reset()
        viewModel.inappPurchaseManager.clear()
    }
}
