/*
 * Provides the fully qualified class name of PeriodicTableViewModel to the Dagger graph as a plain
 * String.
 */
package app.search.mathkeyboard;

import dagger.Module;
import dagger.Provides;

@Module
public final class PeriodicTableViewModelKeyModule {

  private PeriodicTableViewModelKeyModule() {
  }

  @Provides
  public static String providePeriodicTableViewModelClassName() {
    return "com.pelnenix.feature.search.impl.uae.mathBottomSheets.PeriodicTableViewModel";
  }
}
