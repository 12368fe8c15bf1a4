/*
 * Dagger module that provides the fully qualified StudySearchViewModel class name as an
 * unqualified String binding.
 */
package studysearch;

import dagger.Module;
import dagger.Provides;

@Module
public final class StudySearchViewModelKeyModule {
  private StudySearchViewModelKeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.pelnenix.feature.search.impl.big_egg.tabs.study.StudySearchViewModel";
  }
}
