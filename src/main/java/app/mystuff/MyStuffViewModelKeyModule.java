/*
 * Provides one String binding whose value is the fully qualified class name of MyStuffViewModel.
 */
package app.mystuff;

import dagger.Provides;

@dagger.Module
public final class MyStuffViewModelKeyModule {
    private MyStuffViewModelKeyModule() {
    }

    @Provides
    public static String provideViewModelKey() {
        return "com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffViewModel";
    }
}
