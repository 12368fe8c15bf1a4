package subcontainer;

import app.navigation.tabs.TabContainerFragment;

/**
 * The generated component implements this so that the tab container fragment's members can be
 * injected.
 */
public interface TabContainerFragmentInjector {
    void injectSubContainerFragment(TabContainerFragment fragment);
}
