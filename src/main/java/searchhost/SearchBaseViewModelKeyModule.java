/*
 * Provides SearchHostViewModel's fully qualified class name as a String, the key for looking up
 * its view model.
 */
package searchhost;

import dagger.Module;
import dagger.Provides;

@Module
public final class SearchBaseViewModelKeyModule {
  private SearchBaseViewModelKeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.pelnenix.feature.search.impl.core.ui.host.SearchHostViewModel";
  }
}
