/*
 * Dagger module that wires the search feature's dependencies, each provided as a singleton. The
 * NorbeNoRepositoryImpl is assembled from the API, a dispatcher provider, an analytics tracker and
 * ValroToRepository. The repository and the FafVariantStub are then handed to NorbeNoFactory,
 * which is exposed as SearchDependencies. The NorbeNoConfig is resolved once through
 * ConfigResolver from its ConfigSource.
 */
package app.norbeno.di

import com.pelnenix.feature.norbeno.api.config.NorbeNoConfig
import com.pelnenix.qna.api.ValroToRepository
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Singleton
import app.search2.FafVariant
import app.search2.SearchDependencies
import search.history.QuestionHistoryStore
import stub.FafVariantStub
import norbeno.impl.network.NorbeNoApi
import analytics.RecommendationEventTracker
import norbeno.NorbeNoRepositoryImpl
import configapi.ConfigSource
import app.remoteconfig2.ConfigResolver
import kotlinx.coroutines.Dispatchers

@Module
class NorbeNoModule {

    /**
     * Adapter that passes the two injected objects through unchanged; searchApi returns the
     * history store itself rather than a wrapper.
     */
    class NorbeNoFactory(
        val fafVariant: FafVariant,
        val questionHistoryStore: QuestionHistoryStore
    ) : SearchDependencies {
        override val searchApi: QuestionHistoryStore
            get() = questionHistoryStore

        override fun norbeNoFragmentFactory(): FafVariant = fafVariant
    }

    class CoroutineDispatchersIO : CoroutineDispatchersProvider {
        /**
         * A getter, so Dispatchers.IO is read on each access instead of being captured once.
         */
        override val dispatchersIO: CoroutineDispatcher
            get() = Dispatchers.IO
    }

    /**
     * Parameter names differ from their types: within this module the FafVariant comes from
     * provideFragmentFactory and the QuestionHistoryStore from provideNorbeNoRepository.
     */
    @Provides
    @Singleton
    fun provideNorbeNoFactory(
        norbeNoFragmentFactory: FafVariant,
        norbeNoRepository: QuestionHistoryStore
    ): SearchDependencies {
        return NorbeNoFactory(
            norbeNoFragmentFactory,
            norbeNoRepository
        )
    }

    @Provides
    @Singleton
    fun provideNorbeNoConfig(configProvider: ConfigSource<NorbeNoConfig>): NorbeNoConfig =
        ConfigResolver.resolve(configProvider)

    @Provides
    @Singleton
    fun provideDispatchersProvider(): CoroutineDispatchersProvider {
        return CoroutineDispatchersIO()
    }

    @Provides
    @Singleton
    fun provideFragmentFactory(): FafVariant = FafVariantStub()

    /**
     * The CoroutineDispatchersProvider here is the CoroutineDispatchersIO from
     * provideDispatchersProvider, so the repository reaches Dispatchers.IO through it.
     */
    @Provides
    @Singleton
    fun provideNorbeNoRepository(
        norbeNoApi: NorbeNoApi,
        norbeNoCoroutine: CoroutineDispatchersProvider,
        norbeNoAnalytics: RecommendationEventTracker,
        valroToRepository: ValroToRepository
    ): QuestionHistoryStore {
        return NorbeNoRepositoryImpl(
            norbeNoApi,
            norbeNoCoroutine,
            norbeNoAnalytics,
            valroToRepository
        )
    }
}
