/*
 * Builds a SolutionsPresenter from seven injected providers. The constructor and the static create
 * take them in the same order, and that order differs from the field declaration order, so
 * arguments are matched by name rather than by position. get() resolves six of the providers to
 * instances, but passes the bookmarks provider through unresolved, so the presenter receives a
 * Provider<BookmarksDataAPI> and decides itself when to fetch it. Each get() call constructs a new
 * presenter.
 */
package com.pelnenix.tbs.screens.solutions;

import com.pelnenix.bookmarksdata.BookmarksDataAPI;
import com.pelnenix.data.ConfigStudy;
import com.pelnenix.tbs.reporting.TbsReporter;
import com.pelnenix.tbs.repository.BookDataManager;
import com.pelnenix.tbs.repository.TbsVideoRepository;

import javax.inject.Provider;

import access.SubscriptionManager;

public final class SolutionsPresenter_Factory implements Provider {
    private final Provider<BookDataManager> bookDataManagerProvider;
    private final Provider<BookmarksDataAPI> bookmarksDataAPIProvider;
    private final Provider<ConfigStudy> configurationProvider;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;
    private final Provider<TbsReporter> tbsReporterProvider;
    private final Provider<TbsVideoRepository> tbsVideoRepositoryProvider;
    private final Provider<SolutionsContract.ContentAccessView> viewProvider;

    /**
     * Parameter order here is view, book data, reporter, bookmarks, video, subscription,
     * configuration, and it must match the order create forwards its provider arguments in.
     */
    public SolutionsPresenter_Factory(Provider<SolutionsContract.ContentAccessView> viewProvider, Provider<BookDataManager> bookDataManagerProvider, Provider<TbsReporter> tbsReporterProvider, Provider<BookmarksDataAPI> bookmarksDataAPIProvider, Provider<TbsVideoRepository> tbsVideoRepositoryProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<ConfigStudy> configurationProvider) {
        this.viewProvider = viewProvider;
        this.bookDataManagerProvider = bookDataManagerProvider;
        this.tbsReporterProvider = tbsReporterProvider;
        this.bookmarksDataAPIProvider = bookmarksDataAPIProvider;
        this.tbsVideoRepositoryProvider = tbsVideoRepositoryProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.configurationProvider = configurationProvider;
    }

    /**
     * Static entry point that only forwards its seven providers positionally; provider4 must be
     * the bookmarks provider because newInstance later receives it unresolved.
     */
    public static SolutionsPresenter_Factory create(Provider<SolutionsContract.ContentAccessView> provider, Provider<BookDataManager> provider2, Provider<TbsReporter> provider3, Provider<BookmarksDataAPI> provider4, Provider<TbsVideoRepository> provider5, Provider<SubscriptionManager> provider6, Provider<ConfigStudy> provider7) {
        return new SolutionsPresenter_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Takes resolved instances for every dependency except bookmarks, which stays a Provider,
     * mirroring what the SolutionsPresenter constructor expects.
     */
    public static SolutionsPresenter newInstance(SolutionsContract.ContentAccessView contentAccessView, BookDataManager bookDataManager, TbsReporter tbsReporter, Provider<BookmarksDataAPI> provider, TbsVideoRepository tbsVideoRepository, SubscriptionManager subscriptionManager, ConfigStudy configStudy) {
        SolutionsPresenter solutionsPresenter = new SolutionsPresenter(contentAccessView, bookDataManager, tbsReporter, provider, tbsVideoRepository, subscriptionManager, configStudy);
        return solutionsPresenter;
    }

    @Override
    public SolutionsPresenter get() {
        // Every other provider is asked again on each call, so whether two presenters share a
        // dependency depends on how that provider is scoped.
        return newInstance(this.viewProvider.get(), this.bookDataManagerProvider.get(), this.tbsReporterProvider.get(), this.bookmarksDataAPIProvider, this.tbsVideoRepositoryProvider.get(), this.subscriptionManagerProvider.get(), this.configurationProvider.get());
    }
}
