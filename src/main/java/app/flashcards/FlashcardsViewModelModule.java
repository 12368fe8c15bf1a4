/*
 * Binds FullScreenFlashcardsViewModel to the ViewModel type, so Dagger serves that class wherever
 * this module's ViewModel binding is requested.
 */
package app.flashcards;

import androidx.lifecycle.ViewModel;

import com.pelnenix.feature.chat.impl.ui.fullscreen.flashcards.FullScreenFlashcardsViewModel;

import dagger.Binds;

@dagger.Module
public abstract class FlashcardsViewModelModule {
    private FlashcardsViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindViewModel(FullScreenFlashcardsViewModel fullScreenFlashcardsViewModel);
}
