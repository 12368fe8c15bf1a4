/*
 * Dagger module providing the fully qualified class name of MfaCellViewModel as a String.
 */
package app.mfa;

import dagger.Provides;

@dagger.Module
public final class MfaCellViewModelKeyModule {
    private MfaCellViewModelKeyModule() {
    }

    @Provides
    public static String value() {
        return "com.pelnenix.auth.impl.mfa.MfaCellViewModel";
    }

}
