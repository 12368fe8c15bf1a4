package alsalor;

import app.alsalor.AlsaLorFragment;

/**
 * The generated component implements this so that the FAF similar solutions fragment's members
 * can be injected.
 */
public interface AlsaLorFragmentInjector {
    void injectFAFAlsaLorFragment(AlsaLorFragment fragment);
}
