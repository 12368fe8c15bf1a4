/*
 * Binds SearchHostViewModel as a ViewModel, so the graph supplies it wherever a ViewModel of that
 * key is requested.
 */
package searchhost;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchBaseViewModelModule {
  private SearchBaseViewModelModule() {
  }

  @Binds
  public abstract ViewModel binds(com.pelnenix.feature.search.impl.core.ui.host.SearchHostViewModel vm);
}
