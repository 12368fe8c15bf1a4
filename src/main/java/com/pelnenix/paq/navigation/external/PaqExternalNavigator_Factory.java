/*
 * Dagger provider that assembles a PaqExternalNavigator from five Kotlin function values. Three
 * are Function1 callbacks taking only the Activity. navigateToQna also takes a String and two
 * Booleans, navigateToTbs takes three Strings, and all return Unit. The constructor, create and
 * newInstance all take the arguments in one order: navigateToQna, navigateToTbs,
 * navigateAccountDetainedPolicies, navigateAccountDetainedTerms, navigateToMyFolder.
 */
package com.pelnenix.paq.navigation.external;

import android.app.Activity;

import javax.inject.Provider;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Gathers the five navigation callbacks for PaqExternalNavigator. Each callback takes the Activity
 * and returns a Unit.
 */
public final class PaqExternalNavigator_Factory implements Provider<PaqExternalNavigator> {
    private final Provider<Function1<? super Activity, Unit>> navigateAccountDetainedPoliciesProvider;
    private final Provider<Function1<? super Activity, Unit>> navigateAccountDetainedTermsProvider;
    private final Provider<Function1<? super Activity, Unit>> navigateToMyFolderProvider;
    /**
     * Takes the Activity plus a String and two Booleans. Because both Booleans share a type,
     * swapping them at a call site still compiles.
     */
    private final Provider<Function4<? super Activity, ? super String, ? super Boolean, ? super Boolean, Unit>> navigateToQnaProvider;
    /**
     * Takes the Activity plus three Strings, so the compiler cannot catch a reordering of those
     * arguments either.
     */
    private final Provider<Function4<? super Activity, ? super String, ? super String, ? super String, Unit>> navigateToTbsProvider;

    /**
     * The parameter order differs from the field order. The three Function1 providers share one
     * type, so mixing them up here would compile without error.
     */
    public PaqExternalNavigator_Factory(Provider<Function4<? super Activity, ? super String, ? super Boolean, ? super Boolean, Unit>> navigateToQnaProvider, Provider<Function4<? super Activity, ? super String, ? super String, ? super String, Unit>> navigateToTbsProvider, Provider<Function1<? super Activity, Unit>> navigateAccountDetainedPoliciesProvider, Provider<Function1<? super Activity, Unit>> navigateAccountDetainedTermsProvider, Provider<Function1<? super Activity, Unit>> navigateToMyFolderProvider) {
        this.navigateToQnaProvider = navigateToQnaProvider;
        this.navigateToTbsProvider = navigateToTbsProvider;
        this.navigateAccountDetainedPoliciesProvider = navigateAccountDetainedPoliciesProvider;
        this.navigateAccountDetainedTermsProvider = navigateAccountDetainedTermsProvider;
        this.navigateToMyFolderProvider = navigateToMyFolderProvider;
    }

    public static PaqExternalNavigator_Factory create(Provider<Function4<? super Activity, ? super String, ? super Boolean, ? super Boolean, Unit>> navigateToQnaProvider, Provider<Function4<? super Activity, ? super String, ? super String, ? super String, Unit>> navigateToTbsProvider, Provider<Function1<? super Activity, Unit>> navigateAccountDetainedPoliciesProvider, Provider<Function1<? super Activity, Unit>> navigateAccountDetainedTermsProvider, Provider<Function1<? super Activity, Unit>> navigateToMyFolderProvider) {
        return new PaqExternalNavigator_Factory(navigateToQnaProvider, navigateToTbsProvider, navigateAccountDetainedPoliciesProvider, navigateAccountDetainedTermsProvider, navigateToMyFolderProvider);
    }

    public static PaqExternalNavigator newInstance(Function4<? super Activity, ? super String, ? super Boolean, ? super Boolean, Unit> navigateToQna, Function4<? super Activity, ? super String, ? super String, ? super String, Unit> navigateToTbs, Function1<? super Activity, Unit> navigateAccountDetainedPolicies, Function1<? super Activity, Unit> navigateAccountDetainedTerms, Function1<? super Activity, Unit> navigateToMyFolder) {
        return new PaqExternalNavigator(navigateToQna, navigateToTbs, navigateAccountDetainedPolicies, navigateAccountDetainedTerms, navigateToMyFolder);
    }

    @Override // javax.inject.Provider
    public PaqExternalNavigator get() {
        // Each provider is resolved in parameter order on every call, so each navigator holds
        // whatever function values the providers return at that moment.
        return newInstance(this.navigateToQnaProvider.get(), this.navigateToTbsProvider.get(), this.navigateAccountDetainedPoliciesProvider.get(), this.navigateAccountDetainedTermsProvider.get(), this.navigateToMyFolderProvider.get());
    }
}
