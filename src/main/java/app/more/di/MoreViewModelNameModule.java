/*
 * Dagger module that supplies the fully qualified MoreFragmentViewModel class name as an
 * unqualified String binding.
 */
package app.more.di;

import dagger.Module;
import dagger.Provides;

@Module
public final class MoreViewModelNameModule {
    private MoreViewModelNameModule() {
    }

    @Provides
    public static String provideMoreViewModelName() {
        return "com.pelnenix.more.MoreFragmentViewModel";
    }
}
