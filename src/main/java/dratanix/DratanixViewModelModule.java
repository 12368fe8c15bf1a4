/*
 * Binds the forgot-password view model into Hilt's view model map under the ViewModel type.
 */
package dratanix;

import androidx.lifecycle.ViewModel;
import com.pelnenix.auth.impl.dratanix.DratanixForgotPasswordViewmodel;
import dagger.Binds;

@dagger.Module
public abstract class DratanixViewModelModule {
  /**
   * The module is never instantiated, and Dagger reads only its binding declaration.
   */
  private DratanixViewModelModule() {
  }

  /**
   * Makes DratanixForgotPasswordViewmodel available wherever a ViewModel is injected.
   */
  @Binds
  public abstract ViewModel bindViewModel(DratanixForgotPasswordViewmodel input);
}
