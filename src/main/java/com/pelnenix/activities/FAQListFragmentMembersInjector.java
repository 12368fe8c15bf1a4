/*
 * Injection setter that writes the FAQRepository straight into FAQListFragment's package-visible
 * field, without a null check.
 */
package com.pelnenix.activities;

import com.pelnenix.help.FAQRepository;

import dagger.MembersInjector;

public final class FAQListFragmentMembersInjector {
    public static void injectFaqRepository(FAQListFragment fAQListFragment, FAQRepository fAQRepository) {
        fAQListFragment.faqRepository = fAQRepository;
    }
}
