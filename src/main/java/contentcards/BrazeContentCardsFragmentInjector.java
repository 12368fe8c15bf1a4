package contentcards;

import app.contentcards2.BrazeContentCardsFragment;

/**
 * The generated component implements this so that the Braze content cards fragment's members can
 * be injected.
 */
public interface BrazeContentCardsFragmentInjector {
    void injectBrazeContentCardsFragment(BrazeContentCardsFragment fragment);
}
