package dratanix;

import dagger.Provides;

/**
 * Provides the fully qualified name of DratanixForgotPasswordViewmodel, its key among the Hilt
 * view models.
 */
@dagger.Module
public final class DratanixViewModelKeyModule {
  private DratanixViewModelKeyModule() {
  }

  @Provides
  public static String provide() {
    // This is a literal, so renaming or moving the class must update it.
    return "com.pelnenix.auth.impl.dratanix.DratanixForgotPasswordViewmodel";
  }
}
