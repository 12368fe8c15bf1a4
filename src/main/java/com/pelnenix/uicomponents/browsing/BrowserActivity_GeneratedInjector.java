/*
 * Injector contract that Hilt_BrowserActivity casts its generated component to when injecting a
 * BrowserActivity.
 */
package com.pelnenix.uicomponents.browsing;

public interface BrowserActivity_GeneratedInjector {
  void injectBrowserActivity(BrowserActivity browserActivity);
}
