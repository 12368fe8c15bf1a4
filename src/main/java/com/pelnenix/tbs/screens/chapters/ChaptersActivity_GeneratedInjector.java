/*
 * Declares the hook through which a ChaptersActivity instance receives its injected members.
 */
package com.pelnenix.tbs.screens.chapters;

public interface ChaptersActivity_GeneratedInjector {
  void injectChaptersActivity(ChaptersActivity chaptersActivity);
}
