/*
 * A Dagger members injector for NavPagePdp with one dependency, the BooksPromoManager. The
 * provider is kept from construction. injectMembers calls get on it for each instance injected and
 * passes the result to the static setter, which assigns the field and can be called without an
 * injector instance.
 */
package com.pelnenix.mobileapi.navtopage;

import com.pelnenix.promotions.BooksPromoManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavPagePdp_MembersInjector implements MembersInjector<NavPagePdp> {
    private final Provider<BooksPromoManager> booksPromoManagerProvider;

    public NavPagePdp_MembersInjector(Provider<BooksPromoManager> booksPromoManagerProvider) {  
        this.booksPromoManagerProvider = booksPromoManagerProvider;
    }

    public static MembersInjector<NavPagePdp> create(Provider<BooksPromoManager> booksPromoManagerProvider) {
        return new NavPagePdp_MembersInjector(booksPromoManagerProvider);
    }

    @Override
    public void injectMembers(NavPagePdp instance) {
        injectBooksPromoManager(instance, booksPromoManagerProvider.get());
    }

    public static void injectBooksPromoManager(NavPagePdp instance, BooksPromoManager booksPromoManager) {
        instance.booksPromoManager = booksPromoManager;
    }
}
