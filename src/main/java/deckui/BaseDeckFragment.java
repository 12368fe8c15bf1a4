package deckui;

import com.pelnenix.feature.prep.impl.common.ui.HiltPrepFragment;

/** Hilt's base of DeckFragment: injects it through the component's {@link Injector}. */
public abstract class BaseDeckFragment extends HiltPrepFragment {
    /** The component implements this so that DeckFragment's members can be injected. */
    public interface Injector {
        void injectDeckFragment(com.pelnenix.feature.prep.impl.feature.deck.DeckFragment fragment);
    }

    public BaseDeckFragment() {
    }

    public BaseDeckFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected void inject() {
        ((Injector) generatedComponent()).injectDeckFragment((com.pelnenix.feature.prep.impl.feature.deck.DeckFragment) this);
    }
}
