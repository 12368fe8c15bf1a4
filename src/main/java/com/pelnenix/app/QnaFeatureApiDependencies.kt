/*
 * Implements QnaDependencies for the question-and-answer feature by forwarding app services and
 * wrapping app collaborators in the small interfaces the feature calls back into. Config is
 * assembled on each call from FoundationConfiguration, ConfigData and the paywall strings factory.
 * Navigation requests go to AppNavigator and deep links come from DeepLinksUrlProvider. Loaded
 * answers are saved into RecentQnaRepository, and answer ratings feed StudyRateAppManager. Every
 * getter below creates a new object each time it is read, so two reads never return the same
 * instance.
 */
package com.pelnenix.app

import android.app.Activity
import android.content.Context
import appconfig.AppConfig
import appnavigation.AppNavigator
import com.pelnenix.bookmarksdata.BookmarksDataAPI
import com.pelnenix.config.ConfigData
import com.pelnenix.config.ConfigStudy
import com.pelnenix.iap.IAPPaywallStringsFactory
import com.pelnenix.qna.config.QnaConfig
import com.pelnenix.qna.config.RenteRa
import com.pelnenix.qna.di.QnaDeepLinkProvider
import com.pelnenix.qna.di.QnaDependencies
import com.pelnenix.qna.di.QnaLoadedCallback
import com.pelnenix.qna.di.QnaRateAppTriggers
import com.pelnenix.qna.navigation.external.ExternalNavigator
import com.pelnenix.rateapp.StudyRateAppManager
import com.pelnenix.search.common.SearchType
import com.pelnenix.sdk.analytics.AnalyticsService
import com.pelnenix.sdk.auth.AuthStateNotifier
import com.pelnenix.sdk.auth.UserService
import com.pelnenix.sdk.config.FoundationConfiguration
import com.pelnenix.sdk.iap.IAPPaywallFragment
import contentaccess.ContentAccessViewModelFactory
import contentaccess.FraudDetector
import okhttp3.OkHttpClient
import recentqna.LegacyQnaItem
import recentqna.RecentQnaRepository
import rioclient.RioClientCommonFactory
import subscription.SubscriptionManager
import videos.VideosApi

@Suppress("LongParameterList")
class QnaFeatureApiDependencies(
    override val okHttpClient: OkHttpClient,
    override val context: Context,
    override val userService: UserService,
    override val analyticsService: AnalyticsService,
    override val bookmarksDataAPI: BookmarksDataAPI,
    private val foundationConfiguration: FoundationConfiguration,
    private val configData: ConfigData,
    private val iapPaywallStringsFactory: IAPPaywallStringsFactory,
    private val appNavigator: AppNavigator,
    private val configStudy: ConfigStudy,
    override val clientCommonFactory: RioClientCommonFactory,
    override val subscriptionManager: SubscriptionManager,
    override val fraudDetector: FraudDetector,
    override val contentAccessViewModelFactory: ContentAccessViewModelFactory,
    private val recentQuestionsService: RecentQnaRepository,
    override val authStateNotifier: AuthStateNotifier,
    private val studyRateAppManager: StudyRateAppManager,
    override val videosFeatureAPI: VideosApi,
) : QnaDependencies {

    override val configProvider: AppConfig
        get() = object : AppConfig {
            // clazz is ignored; each call builds a new QnaConfig, including newly created paywall
            // strings, and casts it to T unchecked.
            override fun <T> getConfig(clazz: Class<T>): T {
                val config = QnaConfig(
                    foundationConfiguration.data().baseOdinUrl,
                    configData.bffEndpoint,
                    iapPaywallStringsFactory.createQnaIapPaywallStrings(),
                    RenteRa(foundationConfiguration.data().isRioEnabled)
                )
                return config as T
            }
        }

    /**
     * The four lambdas are passed positionally, so their order decides which callback handles
     * which request; reordering them would swap the navigation actions.
     */
    override val externalNavigator: ExternalNavigator
        get() = ExternalNavigator(
            { activity ->
                appNavigator.openSearch(activity, SearchType.STUDY)
            },
            { activity ->
                appNavigator.openFeature(activity, "questionsFeature")
            },
            { activity, questionId, htmlContent, startAtStepPosition, sourcePosition ->
                appNavigator.openQuestion(
                    activity,
                    questionId,
                    htmlContent,
                    startAtStepPosition,
                    sourcePosition
                )
            },
            { activity ->
                appNavigator.openHome(activity, configData, configStudy)
            }
        )

    override val qnaDeepLinkProvider: QnaDeepLinkProvider
        get() = object : QnaDeepLinkProvider {
            // The link is built from the app context and the given SKU id on every call; nothing
            // is cached between calls.
            override fun getQnaDeepLink(skuId: String): String {
                return DeepLinksUrlProvider.getDeeplinkQNA(context, skuId)
            }
        }

    override val recentQNACallback: QnaLoadedCallback
        get() =
            object : QnaLoadedCallback {
                override fun onQnaLoaded(
                    id: String,
                    subject: String,
                    content: String,
                    rating: Int,
                    timestamp: Long,
                ) {
                    // The loaded answer's fields are passed in the same order into a
                    // LegacyQnaItem. A save runs on every load, so opening the same answer twice
                    // makes two save calls with the same id.
                    recentQuestionsService.save(
                        LegacyQnaItem(
                            id,
                            subject,
                            content,
                            rating,
                            timestamp,
                        ),
                    )
                }
            }

    /**
     * Uses the paywall fragment's shared default factory instead of building one for this feature.
     */
    override val paywallFactory: IAPPaywallFragment.PaywallFactory
        get() = IAPPaywallFragment.defaultFactory

    override val qnaRateAppTriggers: QnaRateAppTriggers
        get() = object : QnaRateAppTriggers {
            override fun onAnswerRateEvent(activity: Activity, positiveAnswer: Boolean) {
                // Only the positive branch passes the activity on; both branches tag the event
                // with the same "QNA" source string.
                if (positiveAnswer) {
                    studyRateAppManager.onPositiveAnswer(activity, "QNA")
                } else {
                    studyRateAppManager.onNegativeAnswer("QNA")
                }
            }

            // Each view of an answer to the user's own question is forwarded unchanged to the
            // rate-app manager.
            override fun onUsersQuestionAnswerViewed(activity: Activity) {
                studyRateAppManager.onAnswerViewed(activity)
            }
        }

}
