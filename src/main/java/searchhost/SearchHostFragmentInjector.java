/*
 * Lets the generated component inject SearchHostFragment's members through one method.
 */
package searchhost;

public interface SearchHostFragmentInjector {
  void injectSearchHostFragment(com.pelnenix.feature.search.impl.core.ui.host.SearchHostFragment fragment);
}
