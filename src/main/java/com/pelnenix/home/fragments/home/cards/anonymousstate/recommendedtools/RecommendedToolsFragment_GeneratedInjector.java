/*
 * Hook that the fragment component implements to fill a RecommendedToolsFragment's fields.
 */
package com.pelnenix.home.fragments.home.cards.anonymousstate.recommendedtools;

public interface RecommendedToolsFragment_GeneratedInjector {
  void injectRecommendedToolsFragment(RecommendedToolsFragment recommendedToolsFragment);
}
