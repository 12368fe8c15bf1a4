/*
 * Dagger module that first builds MyQuestionsCardRepository around MyQuestionsRepository. It then
 * passes that repository, with the application, config, subscription and access services, into
 * MyQuestionsViewModelFactory. Dagger fills the factory provider's repository argument from the
 * first provider.
 */
package com.pelnenix.home.fragments.home.cards.myquestions.di

import android.app.Application
import com.pelnenix.config.ConfigData
import com.pelnenix.home.fragments.home.cards.myquestions.MyQuestionsViewModelFactory
import com.pelnenix.home.fragments.home.cards.myquestions.data.MyQuestionsCardRepository
import com.pelnenix.qna_old.repository.MyQuestionsRepository
import dagger.Module
import dagger.Provides
import access.HasAccessService
import subscription.SubscriptionManager

@Module
class MyQuestionsCardModule {

    /**
     * This method has no scope annotation, so Dagger builds a new repository for each request.
     */
    @Provides
    internal fun provideMyBookmarksCardRepo(
            myQuestionsRepository: MyQuestionsRepository,
    ) = MyQuestionsCardRepository(myQuestionsRepository)

    @Provides
    internal fun provideViewModelFactory(
            application: Application,
            configData: ConfigData,
            subscriptionManager: SubscriptionManager,
            hasAccessService: HasAccessService,
            myQuestionsCardRepository: MyQuestionsCardRepository,
    ) = MyQuestionsViewModelFactory(
            application,
            configData,
            subscriptionManager,
            hasAccessService,
            myQuestionsCardRepository,
    )

}
