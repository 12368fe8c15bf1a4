/*
 * Provides the NorbeNo feature's dependencies. The Apollo client, analytics service and Rio client
 * factory are returned exactly as injected. configProvider and externalNavigator are custom
 * getters, so every property read builds a new object. The navigator is built from lambdas that
 * forward each action to the app navigator and attach fixed analytics sources to decks and
 * assignments.
 */
package com.pelnenix.app

import android.app.Activity
import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.pelnenix.config.ConfigData
import com.pelnenix.feature.capp.common.analytics.CappAnalyticsSource
import com.pelnenix.feature.prep.feature.deck.SourceLink
import com.pelnenix.norbeno.di.NorbeNoDependencies
import com.pelnenix.sdk.analytics.AnalyticsService
import p7.AppNavigator
import w7.ConfigProvider
import w7.NorbeNoConfig
import w9.RioClientCommonFactory
import y7.NorbeNoNavigator

/**
 * context is public without override, so it is not a member of NorbeNoDependencies.
 */
internal class NorbeNoDependenciesImpl(
    val context: Context,
    private val configData: ConfigData,
    private val appNavigator: AppNavigator,
    override val apolloClient: ApolloClient,
    override val analyticsService: AnalyticsService,
    override val rioClientCommonFactory: RioClientCommonFactory,
) : NorbeNoDependencies {

    /**
     * A new provider is created on every property access. clazz is ignored and the result is
     * always a NorbeNoConfig cast to T. numOfNorbeNoItems is read again on each getConfig
     * call.
     */
    override val configProvider: ConfigProvider
        get() = object : ConfigProvider {
            override fun <T : Any?> getConfig(clazz: Class<T>): T {
                return NorbeNoConfig(
                    configData.homeCardsConfig.cardsOptions.numOfNorbeNoItems
                ) as T
            }
        }

    /**
     * A new NorbeNoNavigator is built on each access, and its lambdas capture appNavigator rather
     * than copying any state.
     */
    override val externalNavigator: NorbeNoNavigator
        get() = NorbeNoNavigator(
            navigateToQuestion = { activity: Activity, uuid: String ->
                appNavigator.navigateToQuestion(activity, uuid)
            },
            navigateToProblem = { activity: Activity, ean: String, chapterId: String, problemId: String ->
                appNavigator.navigateToProblem(activity, ean, chapterId, problemId)
            },
            openDeck = { activity: Activity, deckId: String ->
                appNavigator.navigateToDeck(
                    activity,
                    deckId,
                    SourceLink.PICK_BACK_UP
                )
            },
            openAssignment = { activity: Activity, assignemntId: String ->
                appNavigator.navigateToAssignment(
                    activity,
                    assignemntId,
                    CappAnalyticsSource.NorbeNo
                )
            },
        )
}
