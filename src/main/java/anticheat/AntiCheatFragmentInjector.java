package anticheat;

import anticheat.ui.AntiCheatFragment;

/**
 * Hilt's injector of the anti-cheat consent fragment: its Hilt base calls this once, on attach.
 */
public interface AntiCheatFragmentInjector {
  void injectAntiCheatConsentFragment(AntiCheatFragment fragment);
}
