/*
 * Dagger module supplying the fully qualified class name of TOSViewModel as a String binding.
 */
package contentaccess.tos.hilt;

import dagger.Provides;

@dagger.Module
public final class TosViewModelKeyModule {
    private TosViewModelKeyModule() {
    }

    @Provides
    public static String value() {
        return "com.pelnenix.contentaccess.impl.tos.TOSViewModel";
    }

}
