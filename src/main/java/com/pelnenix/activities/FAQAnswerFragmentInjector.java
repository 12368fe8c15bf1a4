/*
 * Component type that HiltFAQAnswerFragment casts to, to inject FAQAnswerFragment.
 */
package com.pelnenix.activities;

public interface FAQAnswerFragmentInjector {
    void injectHelpFAQAnswer(FAQAnswerFragment fAQAnswerFragment);
}
