/*
 * Supplies FlashcardsSearchViewModel's class name as the key string for keyed view model lookup.
 */
package flashcardssearch;

import dagger.Provides;

/**
 * Names FlashcardsSearchViewModel for keyed view model lookup.
 */
@dagger.Module
public final class FlashcardsSearchViewModelKeyModule {
    private FlashcardsSearchViewModelKeyModule() {
    }

    @Provides
    public static String provideViewModelKey() {
        // This must equal the class's fully qualified name, so renaming or moving the class needs
        // this literal changed.
        return "com.pelnenix.feature.search.impl.big_egg.tabs.flashcards.FlashcardsSearchViewModel";
    }
}
