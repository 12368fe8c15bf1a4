/*
 * Static setters, one per dependency, that store each service in the matching field of an
 * EReaderActivity. The class keeps no state. Each setter writes the field directly, so those
 * fields must stay non-private and non-final for this package. A second call replaces the earlier
 * instance, and the arguments are not checked.
 */
package com.pelnenix.ereader;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.services.analytics.EReaderAnalytics;
import com.pelnenix.tbs.api.TBSApi;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.tbs.repository.EBooksAssociationRepository;

/** Dependency-injection setters for EReaderActivity's package-visible fields. */
public final class EReaderActivityMembersInjector {
    public static void injectTbsApi(EReaderActivity instance, TBSApi tbsApi) {
        instance.tbsApi = tbsApi;
    }

    public static void injectEReaderAnalytics(EReaderActivity instance, EReaderAnalytics eReaderAnalytics) {
        instance.eReaderAnalytics = eReaderAnalytics;
    }

    public static void injectEBooksAssociationRepository(EReaderActivity instance, EBooksAssociationRepository repository) {
        instance.eBooksAssociationRepository = repository;
    }

    public static void injectBookRepository(EReaderActivity instance, BookRepository bookRepository) {
        instance.bookRepository = bookRepository;
    }

    public static void injectUserService(EReaderActivity instance, UserService userService) {
        instance.userService = userService;
    }
}
