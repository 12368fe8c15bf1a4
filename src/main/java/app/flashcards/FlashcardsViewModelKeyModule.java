/*
 * Provides one String binding whose value is the fully qualified class name of
 * FullScreenFlashcardsViewModel.
 */
package app.flashcards;

import dagger.Provides;

@dagger.Module
public final class FlashcardsViewModelKeyModule {
    private FlashcardsViewModelKeyModule() {
    }

    @Provides
    public static String provideViewModelKey() {
        return "com.pelnenix.feature.chat.impl.ui.fullscreen.flashcards.FullScreenFlashcardsViewModel";
    }
}
