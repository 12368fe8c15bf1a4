/*
 * A Dagger module that provides one singleton set of three search result parsers, with the user
 * parser built from the injected UserService.
 */
package app.user

import app.search.parse.ResultParser
import app.search.parse.SearchResultParser
import app.search.parse.SortedResultParser
import app.search.parse.UserSearchParser
import com.pelnenix.auth.api.UserService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import search.result.SearchResult

@Module
class UserFeatureModule {

    @Provides
    @Singleton
    fun provideSearchResultParsers(
        userService: UserService,
    ): Set<ResultParser<SearchResult>> {
        // setOf keeps insertion order, so code iterating the set sees SortedResultParser first and
        // UserSearchParser last.
        return setOf(
            SortedResultParser(),
            SearchResultParser(),
            UserSearchParser(userService)
        ) as Set<ResultParser<SearchResult>>
    }
}
