package backdoor;

/** The fragment component implements this; BackdoorFragment's Hilt base injects through it. */
public interface BackdoorFragmentInjector {
  void injectBackdoorFragment(BackdoorFragment fragment);
}
