package com.pelnenix.iap.impl.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.pelnenix.data.ConfigStudy
import com.pelnenix.iap.IAPPaywallStringsModule
import com.pelnenix.iap.api.paywall.IAPPaywallConfiguration
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject

/**
 * The full-screen paywall for a screen that opens it by intent (IAPPaywallFactory.createIntent, from the example
 * library): it shows IAPPaywallFullscreenWrapper with the library's paywall strings and the caller's analytics source,
 * and closes with it. The component injects it and hosts the paywall's Hilt fragments.
 */
class IAPPaywallActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    /** The component implements this so that IAPPaywallActivity's members can be injected. */
    interface Injector {
        fun injectIAPPaywallActivity(activity: IAPPaywallActivity)
    }

    @Inject
    lateinit var configurationStudy: ConfigStudy

    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        (generatedComponent() as Injector).injectIAPPaywallActivity(this)
        super.onCreate(savedInstanceState)
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f is IAPPaywallFullscreenWrapper && !isChangingConfigurations) finish()
            }
        }, false)
        if (savedInstanceState == null) {
            val strings = IAPPaywallStringsModule().provideLibraryIapPaywallStrings(configurationStudy)
            IAPPaywallFullscreenWrapper.newInstance(IAPPaywallConfiguration(intent.getStringExtra(EXTRA_SOURCE)!!, strings))
                .show(supportFragmentManager, null)
        }
    }

    companion object {
        private const val EXTRA_SOURCE = "analytic_source_screen"

        fun createIntent(context: Context, source: String): Intent =
            Intent(context, IAPPaywallActivity::class.java).putExtra(EXTRA_SOURCE, source)
    }
}
