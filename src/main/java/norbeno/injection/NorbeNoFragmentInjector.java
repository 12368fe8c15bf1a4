package norbeno.injection;

/**
 * One call injects a NorbeNoFragment's members from the fragment component.
 */
public interface NorbeNoFragmentInjector {
  void injectNorbeNoFragment(NorbeNoFragment fragment);
}
