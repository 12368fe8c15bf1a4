/*
 * Binds PeriodicTableViewModel to the ViewModel type, so Dagger supplies that instance wherever
 * this module's ViewModel is requested.
 */
package app.search.mathkeyboard;

import androidx.lifecycle.ViewModel;

import com.pelnenix.feature.search.impl.uae.mathBottomSheets.PeriodicTableViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PeriodicTableViewModelModule {

  private PeriodicTableViewModelModule() {
  }

  @Binds
  public abstract ViewModel bindPeriodicTableViewModel(PeriodicTableViewModel vm);
}
