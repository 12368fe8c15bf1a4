/*
 * generatedComponent() is cast to this interface to inject members into ContentAccessFragment.
 */
package com.pelnenix.contentaccess.impl.accountsharing;

public interface ContentAccessFragmentInjector {
  void injectContentAccessFragment(ContentAccessFragment fragment);
}
