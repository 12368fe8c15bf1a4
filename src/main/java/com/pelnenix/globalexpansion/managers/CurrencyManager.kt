/*
 * Makes sure a currency code is stored in PreferenceHelper and lets a caller wait for it.
 * fetchCurrency subscribes once to EventsRouter catalog events, requests the catalog on an IO
 * coroutine, and blocks on a latch until a ready or error event counts it down. A ready event
 * stores the catalog's code. An error event derives a code from the SIM country or falls back to
 * USD. The latch starts at zero when a code is already stored, so that wait ends at once. ON_PAUSE
 * of an observed lifecycle cancels the job, and getCountryCodeForPackages maps the stored code
 * back to a country.
 */
package com.pelnenix.globalexpansion.managers

import android.content.Context
import android.telephony.TelephonyManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.pelnenix.app.PelnenixStudyApp
import com.pelnenix.globalexpansion.EventsRouter
import com.pelnenix.globalexpansion.preferences.PreferenceHelper
import com.pelnenix.inapppurchase.CatalogService
import com.pelnenix.sdk.log.Logger
import com.pelnenix.utils.launchIO
import kotlinx.coroutines.Job
import java.util.Currency
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton

/**
 * requests and stores the currency code from catalog. it uses telephonyManager as backup
 */
@Singleton
class CurrencyManager @Inject constructor(private val eventsRouter: EventsRouter,
                                          private val catalogService: CatalogService,
                                          private val preferenceHelper: PreferenceHelper) : LifecycleObserver {

    /**
     * Only these three currencies map to their own country; any other code falls back to US in
     * getCountryCodeForPackages.
     */
    private val currencyToCountry = mapOf(
            "USD" to "US", "CAD" to "CA", "AUD" to "AU")

    private var fetchCurrencyJob: Job? = null
    /**
     * Guards subscribeToCatalogEvents so that repeated fetchCurrency calls register the listener
     * only once.
     */
    private val isSubscribedToCatalogEvents = AtomicBoolean(false)
    /**
     * Being lazy, it is built on first use, after shouldFetchCurrency has been set. It is a single
     * count on a singleton, so once released, every later wait returns immediately.
     */
    private val currencyCodeLatch: CountDownLatch by lazy { CountDownLatch(if (shouldFetchCurrency) 1 else 0) }

    /**
     * Evaluated once at construction, so a code stored later does not change it.
     */
    private val shouldFetchCurrency = determineShouldFetch()

    init {
        PelnenixStudyApp.getStudyAppInjector().inject(this)
    }

    fun fetchCurrency(onCurrencyFetched: () -> Unit) {
        fetchCurrencyJob = launchIO {
            subscribeToCatalogEvents()
            // Requests the catalog, then waits at most 10 s. The callback runs whether the latch
            // was released or timed out.
            requestCatalog()
            currencyCodeLatch.await(10, TimeUnit.SECONDS)
            onCurrencyFetched()
        }
    }

    private fun subscribeToCatalogEvents() {
        // compareAndSet is atomic, so two concurrent calls cannot both add a listener.
        if (!isSubscribedToCatalogEvents.compareAndSet(false, true)) return
        eventsRouter.addListener(object: EventsRouter.EventsListener {
            override fun onCatalogEventReady() { this@CurrencyManager.onCatalogEventReady() }
            override fun onCatalogEventError() { this@CurrencyManager.onCatalogEventError() }
        })
    }

    private fun requestCatalog() {
        eventsRouter.requestCatalog()
    }

    private fun onCatalogEventReady() {
        Logger.i("onCatalogEventReady called.")
        // The code is stored even when shouldFetchCurrency was false, replacing any existing
        // value.
        storeCurrencyCode(catalogService.currencyCode)
        decrementLatch()
    }

    private fun onCatalogEventError() {
        Logger.i("onCatalogEventError called.")
        with (PelnenixStudyApp.instance()!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager) {
            storeCurrencyFromSim(this)
        }
        decrementLatch()
    }

    private fun storeCurrencyFromSim(telephonyManager: TelephonyManager) {
        val simCountryIso: String? = telephonyManager.simCountryIso
        if (!simCountryIso.isNullOrEmpty()) {
            // Example: the SIM country "ca" gives a locale with country CA, so the stored code is
            // CAD.
            simCountryIso?.let { storeCurrencyCode(currencyCodeFromCountry(it)) }
        } else {
            Logger.d("fallback : store USA currency code")
            storeCurrencyCode("USD")
        }
    }

    private fun currencyCodeFromCountry(simCountryIso: String): String {
        // An empty language plus the SIM country builds a country-only locale for
        // Currency.getInstance.
        val locale = Locale("", simCountryIso)
        Logger.d("simCountryIso[$simCountryIso], locale[$locale]")
        val currency = Currency.getInstance(locale)
        return currency.currencyCode
    }

    private fun storeCurrencyCode(currencyCode: String?) {
        Logger.i("about to store currency code[$currencyCode]")
            preferenceHelper.currencyCode = currencyCode
    }

    private fun decrementLatch() {
        currencyCodeLatch.countDown()
        // countDown never goes below zero, so extra events after the release leave the count at 0.
        Logger.d("decrementing latch. new count = [${currencyCodeLatch.count}]")
    }

    private fun determineShouldFetch(): Boolean {
        val shouldFetchCurrency = preferenceHelper.currencyCode == null
        Logger.d("shouldFetchCurrency[$shouldFetchCurrency]")
        return shouldFetchCurrency
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun cancelFetchCurrencyJob() {
        Logger.d("about to cancel fetch currency job")
        // If no fetch has started yet, the elvis branch logs a warning instead.
        fetchCurrencyJob?.cancel() ?: Logger.w("fetchCurrencyJob is null")
    }

    fun getCountryCodeForPackages(): String {
        val countryCode = preferenceHelper.currencyCode
        Logger.d("getCurrencyCode called. currencyCode[$countryCode]")

        // Example: a stored CAD gives CA, while EUR or no stored code (a null key) gives US.
        return currencyToCountry[countryCode] ?: "US"
    }
}
