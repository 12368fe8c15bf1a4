package fafnomatch;

import nomatch.FafNoMatchFragment;

/**
 * The generated component implements this so that FafNoMatchFragment's members can be injected.
 */
public interface FafNoMatchFragmentInjector {
    void injectFAFNoMatchFragment(FafNoMatchFragment fragment);
}
