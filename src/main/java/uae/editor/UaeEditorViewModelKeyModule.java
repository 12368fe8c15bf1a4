/*
 * Dagger module that provides UaeEditorViewModel's fully qualified class name as a String.
 */
package uae.editor;

import dagger.Provides;

@dagger.Module
public final class UaeEditorViewModelKeyModule {
    private UaeEditorViewModelKeyModule() {}

    @Provides
    public static final String provideClassName() {
        return "com.pelnenix.feature.search.impl.uae.UaeEditorViewModel";
    }
}
