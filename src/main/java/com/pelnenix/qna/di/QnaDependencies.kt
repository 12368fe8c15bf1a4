/*
 * Lists the objects that the Q&A component takes from outside instead of building them itself.
 * QnaComponent declares this interface as a component dependency, so Dagger reads each property's
 * getter to satisfy requests for that type anywhere in the graph. To add an outside service, add a
 * property here and implement it in the host.
 */
package com.pelnenix.qna.di

import android.content.Context

import com.pelnenix.bookmarksdata.BookmarksDataAPI
import com.pelnenix.qna.navigation.external.ExternalNavigator
import com.pelnenix.sdk.analytics.AnalyticsService
import com.pelnenix.sdk.auth.AuthStateNotifier
import com.pelnenix.sdk.auth.UserService
import com.pelnenix.sdk.iap.SessionExitHandler

import appconfig.AppConfig

import dependencies.ComponentDependencies

import videos.VideosApi

import contentaccess.ContentAccessViewModelFactory
import contentaccess.FraudDetector

import okhttp3.OkHttpClient

import subscriptions.SubscriptionManager

import clientcommon.RioClientCommonFactory

interface QnaDependencies : ComponentDependencies {
    val context: Context
    val userService: UserService
    val authStateNotifier: AuthStateNotifier
    val configProvider: AppConfig
    val okHttpClient: OkHttpClient
    val analyticsService: AnalyticsService
    val externalNavigator: ExternalNavigator
    val videosFeatureAPI: VideosApi
    val clientCommonFactory: RioClientCommonFactory
    val paywallFactory: SessionExitHandler
    val bookmarksDataAPI: BookmarksDataAPI
    val qnaDeepLinkProvider: QnaDeepLinkProvider
    /**
     * This is the only nullable property, so an implementation may return null and anything that
     * receives it must cope with a missing callback.
     */
    val recentQNACallback: QnaLoadedCallback?
    val subscriptionManager: SubscriptionManager
    val contentAccessViewModelFactory: ContentAccessViewModelFactory
    val qnaRateAppTriggers: QnaRateAppTriggers
    val fraudDetector: FraudDetector
}
