package flashcardssearch;

import androidx.lifecycle.ViewModel;

import com.pelnenix.feature.search.impl.big_egg.tabs.flashcards.FlashcardsSearchViewModel;

import dagger.Binds;

/**
 * Exposes FlashcardsSearchViewModel under the ViewModel type for keyed lookup.
 */
@dagger.Module
public abstract class FlashcardsSearchViewModelModule {
    private FlashcardsSearchViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindViewModel(FlashcardsSearchViewModel viewModel);
}
