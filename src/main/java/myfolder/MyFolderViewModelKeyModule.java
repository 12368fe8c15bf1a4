/*
 * Supplies a String binding that holds MyFolderViewModel's fully qualified class name.
 */
package myfolder;

import dagger.Provides;

/**
 * Names MyFolderViewModel for keyed view model lookup.
 */
@dagger.Module
public final class MyFolderViewModelKeyModule {
    /**
     * Never instantiated: Dagger calls the static provider directly.
     */
    private MyFolderViewModelKeyModule() {
    }

    @Provides
    public static String provideViewModelKey() {
        return "com.pelnenix.feature.myfolder.impl.feature.myfolder.container.MyFolderViewModel";
    }
}
