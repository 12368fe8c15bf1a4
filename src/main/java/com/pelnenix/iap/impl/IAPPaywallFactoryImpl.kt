/*
 * Builds paywall UI in three forms: an embedded fragment, a full-screen dialog shown on a given
 * FragmentManager, or an Intent that opens the paywall activity. The dialog path goes through
 * showFullScreenPaywall, which copies the configuration with isDialog set to true before it
 * creates IAPPaywallFullscreenWrapper. The factory holds no state, so the one singleton instance
 * can serve all callers.
 */
package com.pelnenix.iap.impl

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.pelnenix.iap.api.paywall.IAPPaywallConfiguration
import com.pelnenix.iap.api.paywall.IAPPaywallFactory
import com.pelnenix.iap.impl.ui.IAPPaywallActivity
import com.pelnenix.iap.impl.ui.IAPPaywallFragment
import com.pelnenix.iap.impl.ui.IAPPaywallFullscreenWrapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IAPPaywallFactoryImpl @Inject constructor() : IAPPaywallFactory {
    private fun showFullScreenPaywall(
        configuration: IAPPaywallConfiguration,
        manager: FragmentManager,
        tag: String?
    ) {
        // copy leaves the caller's configuration unchanged. Only the wrapper's copy gets isDialog
        // = true.
        IAPPaywallFullscreenWrapper.newInstance(configuration.copy(isDialog = true))
            .show(manager, tag)
    }

    override fun newEmbeddedInstance(params: IAPPaywallConfiguration): Fragment {
        return IAPPaywallFragment.newInstance(params)
    }

    /**
     * Always shown full screen, whatever isDialog value the caller passed.
     */
    override fun showOnScreenDialog(
        params: IAPPaywallConfiguration,
        fragmentManager: FragmentManager,
        tag: String?
    ) {
        showFullScreenPaywall(params, fragmentManager, tag)
    }

    override fun createIntent(context: Context, source: String): Intent = IAPPaywallActivity.createIntent(context, source)
}
