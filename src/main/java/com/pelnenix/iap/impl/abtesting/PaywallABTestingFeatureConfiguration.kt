/*
 * Chooses the paywall optimization experiment variant and supplies fixed social-proof items for
 * the paywall. In non-production builds the variant comes from a backdoor SharedPreferences entry.
 * In production it comes from the remote feature configuration, but only when
 * paywallQABTestEnabled is set; otherwise it is "control". The remote value is kept in memory
 * after the first read for the life of this singleton.
 */
package com.pelnenix.iap.impl.abtesting

import android.content.Context
import android.content.SharedPreferences
import app.config3.AppConfig
import com.pelnenix.featureconfiguration.ActiveExperiments
import com.pelnenix.featureconfiguration.FeatureConfiguration
import com.pelnenix.iap.api.paywall.IapFeatureConfig
import com.pelnenix.iap.impl.R
import com.pelnenix.uicomponents.views.SocialDataItem
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaywallABTestingFeatureConfiguration @Inject constructor(
    private val featureConfiguration: FeatureConfiguration,
    private val backdoorPreferences: SharedPreferences,
    private val context: Context,
    private val iapFeatureConfig: IapFeatureConfig,
    appBuildConfig: AppConfig
) {

    /**
     * Holds the first resolved remote variant, including the "control" fallback. Once set,
     * getVariation never queries featureConfiguration again.
     */
    private var variationCache:String? = null
    private val featureKey = ActiveExperiments.PAYWALL_OPTIMIZATION.featureKey
    private val variableKey = "variant"
    /**
     * Computed once at construction, so the production check stays fixed for the life of the
     * instance.
     */
    private val isNotProduction = !appBuildConfig.isProduction()

    /**
     * "control" is used when the preference key is absent, and the elvis also turns a null result
     * into "control".
     */
    private fun getBackdorVariant() = backdoorPreferences.getString(context.getString(R.string.paywall_optimization_key), "control") ?: "control"
    private fun getVariation(): String {
        return variationCache ?: (featureConfiguration.getString(
            featureKey,
            variableKey,
        ) ?: "control").also { variationCache = it }
    }


    /**
     * Order matters: every non-production build ignores paywallQABTestEnabled and uses the
     * backdoor value.
     */
    fun getPaywallABVariant(): String {
        return when {
            isNotProduction -> getBackdorVariant()
            iapFeatureConfig.paywallQABTestEnabled -> getVariation()
            else -> "control"
        }
    }

    /**
     * Builds a new list of five hard-coded items on each call. Only the content text comes from
     * string resources, and it is read from the context passed in, not the injected one.
     */
    fun getSocialData(context: Context): List<SocialDataItem> {
        val tweetOneSocialData = SocialDataItem(id = "1",
            username = "Alex Example",
            handle = "@alex_example",
            timestamp = "Nov 29, 2023",
            content = context.getString(R.string.paywall_optimization_tweet_one)
        )
        val tweetTwoSocialData = SocialDataItem(id = "2",
            username = "Jordan Example",
            handle = "@jordan_example",
            timestamp = "Dec 12, 2023",
            content = context.getString(R.string.paywall_optimization_tweet_two)
        )
        val tweetThreeSocialData = SocialDataItem(id = "3",
            username = "Casey Example",
            handle = "@casey_example",
            timestamp = "Oct 30, 2023",
            content = context.getString(R.string.paywall_optimization_tweet_three)
        )
        val tweetFourSocialData = SocialDataItem(id = "4",
            username = "Morgan Example",
            handle = "@morgan_example",
            timestamp = "Apr 12, 2023",
            content = context.getString(R.string.paywall_optimization_tweet_four)
        )
        val tweetFiveSocialData = SocialDataItem(id = "5",
            username = "Riley Example",
            handle = "@riley_example",
            timestamp = "Jun 19, 2023",
            content = context.getString(R.string.paywall_optimization_tweet_five)
        )
        val tweets = listOf(tweetOneSocialData,tweetTwoSocialData,tweetThreeSocialData,tweetFourSocialData,tweetFiveSocialData)
        return tweets

    }

}
