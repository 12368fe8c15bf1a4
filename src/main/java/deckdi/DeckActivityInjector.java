package deckdi;

import com.pelnenix.feature.prep.impl.feature.deck.DeckActivity;

/** The component implements this so that DeckActivity's members can be injected. */
public interface DeckActivityInjector {
    void injectDeckActivity(DeckActivity activity);
}
