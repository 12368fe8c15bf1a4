/*
 * Dagger module whose nested bindings interface makes SimilarContentRepositoryImpl the instance
 * injected wherever StudyAssistantApi is requested.
 */
package di.tracking

import app.search.frictionless.SimilarContentRepositoryImpl
import app.search.remote.StudyAssistantApi
import dagger.Binds
import dagger.Module

@Module(includes = [SearchBindingModule.SearchBindings::class])
class SearchBindingModule {

    @Module
    internal interface SearchBindings {
        @Binds
        fun bind(repository: SimilarContentRepositoryImpl): StudyAssistantApi
    }
}
