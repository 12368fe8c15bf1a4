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
     * Holds the first remote variation read. Later calls reuse it for the life of this singleton,
     * so remote changes made after that are not seen.
     */
    private var variationCache:String? = null
    private val featureKey = ActiveExperiments.PAYWALL_OPTIMIZATION.featureKey
    private val variableKey = "variant"
    private val isNotProduction = !appBuildConfig.isProduction

    /**
     * Locally set variant. Falls back to "control" when the key is unset.
     */
    private fun getBackdorVariant() = backdoorPreferences.getString(context.getString(R.string.paywall_optimization_key), "control") ?: "control"
    private fun getVariation(): String {
        // A missing remote value becomes "control", and that fallback is cached too.
        return variationCache ?: (featureConfiguration.getString(
            featureKey,
            variableKey,
        ) ?: "control").also { variationCache = it }
    }


    /**
     * Non-production builds always take the backdoor variant and ignore remote config. Production
     * reads the remote variation only when paywallQABTestEnabled is set, otherwise "control".
     */
    fun getPaywallABVariant(): String {
        return when {
            isNotProduction -> getBackdorVariant()
            iapFeatureConfig.paywallQABTestEnabled -> getVariation()
            else -> "control"
        }
    }

    /**
     * Returns five fixed items in this order. Only the tweet content comes from string resources.
     */
    fun getSocialData(context: Context): List<SocialDataItem> {
        val tweetOneSocialData = SocialDataItem(tweetId = "1",
            userName = "Alex Example",
            twitterHandle = "@alex_example",
            imageUrl = "Nov 29, 2023",
            tweetContent = context.getString(R.string.paywall_optimization_tweet_one)
        )
        val tweetTwoSocialData = SocialDataItem(tweetId = "2",
            userName = "Jordan Example",
            twitterHandle = "@jordan_example",
            imageUrl = "Dec 12, 2023",
            tweetContent = context.getString(R.string.paywall_optimization_tweet_two)
        )
        val tweetThreeSocialData = SocialDataItem(tweetId = "3",
            userName = "Casey Example",
            twitterHandle = "@casey_example",
            imageUrl = "Oct 30, 2023",
            tweetContent = context.getString(R.string.paywall_optimization_tweet_three)
        )
        val tweetFourSocialData = SocialDataItem(tweetId = "4",
            userName = "Morgan Example",
            twitterHandle = "@morgan_example",
            imageUrl = "Apr 12, 2023",
            tweetContent = context.getString(R.string.paywall_optimization_tweet_four)
        )
        val tweetFiveSocialData = SocialDataItem(tweetId = "5",
            userName = "Riley Example",
            twitterHandle = "@riley_example",
            imageUrl = "Jun 19, 2023",
            tweetContent = context.getString(R.string.paywall_optimization_tweet_five)
        )
        val tweets = listOf(tweetOneSocialData,tweetTwoSocialData,tweetThreeSocialData,tweetFourSocialData,tweetFiveSocialData)
        return tweets

    }

}
