/*
 * Supplies the question-and-answer feature's dependencies to the Dagger graph: deep links,
 * outgoing navigation, rate-app prompts, recording of viewed questions and its remote config. The
 * QnA navigator's account-detained lambdas read the access-details config each time they run and
 * open the link in BrowserActivity. The post-a-question navigator builds its own QnA navigator to
 * reuse those two lambdas. Answer ratings and answer views go to StudyRateAppManager, which may
 * show or turn off the rate-app prompt. Each loaded question is stored as a viewed question on a
 * new thread.
 */
package com.pelnenix.di.features

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import analytics.TbsAnalytics
import app.di2.activityRouter
import app.recentviewed.InsertViewedQuestionTask
import app.recentviewed.ViewedQuestion
import app.recentviewed.ViewedQuestionsSyncListener
import app.rateapp.AlwaysTrueCondition
import app.rateapp.PositiveRatingListener
import app.rateapp.PostedQuestionsCondition
import app.rateapp.RateAppResultViewedHandler
import app.rateapp.RateAppStatus
import app.rateapp.StudyRateAppManager
import app.registry.ServiceFactory
import app.routing.FeatureLauncher
import androidx.fragment.app.FragmentActivity
import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.app.DeepLinksUrlProvider
import com.pelnenix.contentaccess.api.models.AccessDetailsConfig
import com.pelnenix.qna.api.QnaDeepLinkProvider
import com.pelnenix.qna.api.QnaExternalNavigator
import com.pelnenix.qna.api.QnaLoadedCallback
import com.pelnenix.qna.api.QnaRateAppTriggers
import com.pelnenix.qna.api.QnaRoute
import com.pelnenix.paq.PostQuestionIntentUtils
import com.pelnenix.paq.navigation.external.PaqExternalNavigator
import com.pelnenix.tbs.models.local.BookData
import com.pelnenix.utils.IntentUtils
import com.pelnenix.qna.api.models.QnaFeatureConfig
import com.pelnenix.uicomponents.browsing.BrowserActivity
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import logging.Logger2
import app.remoteconfig2.ConfigProvider
import app.remoteconfig2.resolve

/**
 * Only provideQnaFeatureConfig is scoped, so Dagger builds a new instance from every other method
 * here on each injection.
 */
@Module
class QnaDependenciesModule {

    /**
     * Each URL is built by DeepLinksUrlProvider when it is requested, using the injected context;
     * nothing is cached.
     */
    @Provides
    fun getQnaDeepLinkProvider(context: Context): QnaDeepLinkProvider = object : QnaDeepLinkProvider {

        override fun getDefaultDeepLink(): String =
            DeepLinksUrlProvider.getDeeplinkHome(context)

        override fun getPaqDeepLink(): String =
            DeepLinksUrlProvider.getDeeplinkPostQuestion(context)

        override fun getQnaDeepLink(questionId: String): String =
            DeepLinksUrlProvider.getDeeplinkQNA(context, questionId)
    }

    @Provides
    fun getQnaExternalNavigator(
        appNavigator: FeatureLauncher,
        contentAccessConfig: ConfigProvider<AccessDetailsConfig>,
        context: Context
    ): QnaExternalNavigator = object : QnaExternalNavigator {

        // The tab string is matched against each BESearchTab's deepLinkValue, and first() throws
        // NoSuchElementException if none matches. An activity that is not a FragmentActivity is
        // passed as null.
        override val navigateToSearchScreen: (Activity, String, String?) -> Unit
            get() = { activity, tab, query ->
                appNavigator.openSearch(activity as? FragmentActivity, BESearchTab.values().first { it.deepLinkValue == tab }, query)
            }

        // The post-a-question feature's add-more-info screen, started as its PostQuestionIntentUtils starts it.
        override val navigateEditQuestionScreen: (String, String) -> Unit
            get() = { questionId, htmlContent -> PostQuestionIntentUtils(context).onAddMoreInfoClicked(questionId, htmlContent) }

        // resolve() runs on each invocation, so the link always comes from the current
        // access-details config. It reaches BrowserActivity as the "extra_url" extra.
        override val navigateAccountDetainedTermsLink: (Activity) -> Unit
            get() = { activity ->
                val accountDetainedTermsLink = contentAccessConfig.resolve().accountDetainedTermsLink
                val intent = Intent(activity, BrowserActivity::class.java)
                intent.putExtra("extra_url", accountDetainedTermsLink)
                activity.startActivity(intent)
            }

        // Same path as the terms link, but it reads accountDetainedPolicesLink.
        override val navigateAccountDetainedPolicesLink: (Activity) -> Unit
            get() = { activity ->
                val accountDetainedPolicesLink = contentAccessConfig.resolve().accountDetainedPolicesLink
                val intent = Intent(activity, BrowserActivity::class.java)
                intent.putExtra("extra_url", accountDetainedPolicesLink)
                activity.startActivity(intent)
            }

    }

    /**
     * Where the post-a-question flow leaves to: a posted question opens the question-posted
     * screen, an updated or a similar one its question page; the account-detained links open in
     * the browser as the question page's do.
     */
    @Provides
    fun getPaqExternalNavigator(
        contentAccessConfig: ConfigProvider<AccessDetailsConfig>,
        context: Context
    ): PaqExternalNavigator {
        // The two lambda properties are read once here, but each still resolves the config only
        // when it is invoked.
        val qnaNavigator = getQnaExternalNavigator(FeatureLauncher(context), contentAccessConfig, context)
        // isPosted wins over isEdited, so isPosted=true with isEdited=true opens
        // PaqSuccessActivity, and only isPosted=false reaches QnaActivity. The TBS intent gets a
        // BookData with only isbn13 set and SimilarQuestions as the viewed source. The folder is
        // reached through activityRouter with a fixed URI.
        return PaqExternalNavigator(
            navigateToQna = { activity, questionUuid, isEdited, isPosted ->
                activityRouter(activity as? FragmentActivity).navigateTo(
                    if (isPosted) QnaRoute.PaqSuccessActivity(questionUuid)
                    else QnaRoute.QnaActivity(questionUuid, isEditedSuccessfully = isEdited)
                )
            },
            navigateToTbs = { activity, bookEan, problemId, chapterName ->
                activity.startActivity(
                    IntentUtils.getTBSIntent(
                        activity, BookData().apply { isbn13 = bookEan }, null, chapterName, problemId,
                        TbsAnalytics.ViewedSource.SimilarQuestions, null
                    )
                )
            },
            navigateAccountDetainedPolicies = qnaNavigator.navigateAccountDetainedPolicesLink,
            navigateAccountDetainedTerms = qnaNavigator.navigateAccountDetainedTermsLink,
            navigateToMyFolder = { activity ->
                activityRouter(activity as? FragmentActivity).navigateTo(Uri.parse("pelnenix://home/folder"))
            },
        )
    }

    @Provides
    fun getQnaRateAppTriggers(
        studyRateAppManager: StudyRateAppManager,
    ): QnaRateAppTriggers = object : QnaRateAppTriggers {

        override fun onAnswerRateEvent(activity: Activity, wasRatedPositive: Boolean) {

            // A positive rating can show the prompt only when the rate-app config is enabled.
            if (wasRatedPositive) {
                if (studyRateAppManager.rateAppConfig.isEnabled) {
                    // With AlwaysTrueCondition, only the eligibility result gates the prompt.
                    // isRateAppEligible() is evaluated here, before showIfMeetConditions runs.
                    studyRateAppManager.rateAppService.showIfMeetConditions(
                        activity = activity,
                        condition = AlwaysTrueCondition,
                        onResult = PositiveRatingListener(studyRateAppManager, activity),
                        additionalCondition = studyRateAppManager.isRateAppEligible()
                    )
                }
            } else {
                // A negative rating skips the isEnabled check. It logs, records the suppression,
                // then calls setNeverShow.
                Logger2.forest.debug("QNA" + " onNegative rating disable rateAppService")
                studyRateAppManager.analytics.trackDialogSuppressed("QNA" + " negative rating")
                studyRateAppManager.rateAppService.setNeverShow()
            }
        }

        // Expression body, so it returns whatever trackEvent returns.
        override fun onUserPostedQuestion() = studyRateAppManager.trackEvent(RateAppStatus.Active)

        override fun onUsersQuestionAnswerViewed(activity: Activity) {

            if (!studyRateAppManager.rateAppConfig.isEnabled) {
                Logger2.forest.debug("onUsersAnsweredQuestionView rateAppService disabled")
            } else {
                // The status is set to Inactive before the prompt is considered. The prompt then
                // depends on PostedQuestionsCondition and eligibility.
                studyRateAppManager.trackEvent(RateAppStatus.Inactive)
                studyRateAppManager.rateAppService.showIfMeetConditions(
                    activity = activity,
                    condition = PostedQuestionsCondition(studyRateAppManager),
                    onResult = RateAppResultViewedHandler(studyRateAppManager, activity),
                    additionalCondition = studyRateAppManager.isRateAppEligible()
                )
            }
        }
    }

    /**
     * Each callback starts a new Thread and returns at once. Nothing waits for the insert or
     * reports a failure back.
     */
    @Provides
    fun getRecentQNACallback(recentQuestionsService: ViewedQuestionsSyncListener): QnaLoadedCallback =
        QnaLoadedCallback { id, subject, content, answeredSectionSize, latestViewTimeStamp ->
            val viewedQuestion = ViewedQuestion(
                id,
                subject,
                content,
                answeredSectionSize,
                latestViewTimeStamp
            )
            // Store the viewed question off the calling thread
            Thread(InsertViewedQuestionTask(recentQuestionsService, viewedQuestion)).start()
        }

    /**
     * Singleton: one provider for the "com_pelnenix_feature_qna" key is shared across the component.
     */
    @Provides
    @Singleton
    fun provideQnaFeatureConfig(remoteConfigLibraryAPI: ServiceFactory): ConfigProvider<QnaFeatureConfig> =
        remoteConfigLibraryAPI.provide(QnaFeatureConfig::class.java, "com_pelnenix_feature_qna")
}
