/*
 * Binds RecentSearchesViewModel as a ViewModel. Because @Binds is abstract, Dagger needs no
 * instance of this module.
 */
package recentsearches;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RecentSearchesViewModelModule {
  private RecentSearchesViewModelModule() {
  }

  @Binds
  public abstract ViewModel binds(com.pelnenix.feature.search.impl.core.ui.recent_searches.RecentSearchesViewModel vm);
}
