package com.pelnenix.globalexpansion.managers

import com.pelnenix.config.ConfigData
import com.pelnenix.config.Product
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

    fun getDefaultProductId(): String? = configData.defaultProductId

    /** The product that the older join screen sells: the first sold in the user's country, else the default product. */
    fun getProductId(): String? = getProductIds().firstOrNull() ?: getDefaultProductId()

    /** Whether that product starts with a free trial period. */
    fun isFreeTrial(): Boolean = product()?.freeTrialPeriod?.let { it > 0 } ?: false

    private fun product(): Product? = getProductId()?.let { id -> configData.products.firstOrNull { it.id == id } }
}
