/*
 * Injection setter that writes RioDependencies straight into LicensesActivity's package-visible
 * field, without a null check.
 */
package com.pelnenix.activities;

import dagger.MembersInjector;

public final class LicensesActivityMembersInjector {
    public static void injectRepository(LicensesActivity licensesActivity, RioDependencies rioDependencies) {
        licensesActivity.repository = rioDependencies;
    }
}
