/*
 * Dagger module that binds StudySearchViewModel to the plain ViewModel type, with no map key or
 * qualifier.
 */
package studysearch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudySearchViewModelModule {
  private StudySearchViewModelModule() {
  }

  @Binds
  public abstract ViewModel binds(com.pelnenix.feature.search.impl.big_egg.tabs.study.StudySearchViewModel vm);
}
