package com.pelnenix.globalexpansion.managers

import com.pelnenix.config.ConfigData
import javax.inject.Inject
import javax.inject.Singleton

/** The store products that the configuration sells in the user's country (CurrencyManager's country for packages). */
@Singleton
class InAppProductManager @Inject constructor(private val configData: ConfigData,
                                              private val currencyManager: CurrencyManager) {

    /** The ids of the configured products whose supported countries hold the user's country, in the configuration's order. */
    fun getProductIds(): List<String> {
        val countryCode = currencyManager.getCountryCodeForPackages()
        return configData.products.filter { countryCode in it.supportedCountries }.mapNotNull { it.id }
    }
}
