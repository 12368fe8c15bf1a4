package flashcardssearch;

import flashcards.search.FlashcardsSearchFragment;

/**
 * The generated component implements this so that FlashcardsSearchFragment's members can be injected.
 */
public interface FlashcardsSearchFragmentInjector {
    void injectFlashcardsSearchFragment(FlashcardsSearchFragment fragment);
}
