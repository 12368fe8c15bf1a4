/*
 * Implemented by a component to inject a StudySearchFragment's members.
 */
package studysearch;

public interface StudySearchFragmentInjector {
  void injectStudySearchFragment(com.pelnenix.feature.search.impl.big_egg.tabs.study.StudySearchFragment fragment);
}
