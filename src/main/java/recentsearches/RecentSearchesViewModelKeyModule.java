/*
 * Provides RecentSearchesViewModel's class name as a String from a static method, so the module is
 * never instantiated.
 */
package recentsearches;

import dagger.Module;
import dagger.Provides;

@Module
public final class RecentSearchesViewModelKeyModule {
  private RecentSearchesViewModelKeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.pelnenix.feature.search.impl.core.ui.recent_searches.RecentSearchesViewModel";
  }
}
