/*
 * Gives the NorbeNo feature its remote config and a FragmentCallbacks made of two lambdas that
 * move from a fragment to chat. The first hands the question id and source to
 * FeatureLauncher.openChat. The second builds ChatParams and pushes a ChatActivity through the
 * router of the fragment's activity.
 */
package com.pelnenix.di.features

import app.di2.activityRouter
import app.registry.ServiceFactory
import app.routing.FeatureLauncher
import chat.navigation.ChatNavigation
import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.feature.norbeno.api.config.NorbeNoConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import navigation4.FragmentCallbacks
import app.remoteconfig2.ConfigProvider

@Module
class NorbeNoDependenciesModule {

    @Provides
    fun getNorbeNoExternalNavigator(
        appNavigator: FeatureLauncher,
    ): FragmentCallbacks {
        return FragmentCallbacks(
            { fragment, questionId, source ->
                FeatureLauncher.openChat(
                    activity = fragment.requireActivity(),
                    uuid = questionId,
                    source = source,
                )
            },
            { fragment, questionId, solutionId, isProblemSolvedResult, source ->
                val activity = fragment.requireActivity()

                // solutionId becomes the conversationId. isProblemSolvedResult sets both
                // fromSimilar and blockFollowUp, so a solved-problem result opens chat with
                // follow-up blocked.
                activityRouter(activity).navigateTo(
                    ChatNavigation.ChatActivity(
                        ChatParams(
                            questionUuid = questionId,
                            conversationId = solutionId,
                            fromSimilar = isProblemSolvedResult,
                            blockFollowUp = isProblemSolvedResult,
                            source = source,
                        ),
                        false,
                    ),
                )
            },
        )
    }

    @Provides
    @Singleton
    fun provideNorbeNoConfig(
        remoteConfigLibraryAPI: ServiceFactory,
    ): ConfigProvider<NorbeNoConfig> {
        return remoteConfigLibraryAPI.provide(
            config = NorbeNoConfig::class.java,
            featureKey = "com_pelnenix_feature_pick_back_up",
        )
    }
}
