package com.pelnenix.feature.prep.impl.feature.recentactivity.myflashcards;

import com.pelnenix.feature.prep.impl.common.ui.HiltPrepFragment;

/** Hilt's base of FlashcardsListFragment: injects it through the component's {@link Injector}. */
public abstract class BaseFlashcardsListFragment extends HiltPrepFragment {
    /** The component implements this so that FlashcardsListFragment's members can be injected. */
    public interface Injector {
        void injectFlashcardsListFragment(FlashcardsListFragment fragment);
    }

    public BaseFlashcardsListFragment() {
    }

    public BaseFlashcardsListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected void inject() {
        ((Injector) generatedComponent()).injectFlashcardsListFragment((FlashcardsListFragment) this);
    }
}
