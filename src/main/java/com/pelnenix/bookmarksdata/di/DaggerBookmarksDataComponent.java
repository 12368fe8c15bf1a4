/*
 * Builds and holds the bookmarks data object graph. The Builder collects two optional modules and
 * a required BookmarksDataDependencies, and the private constructor wires every provider in
 * initialize. Objects supplied from outside are read from the dependencies object on each request
 * through small providers that reject null. Objects made by the modules are wrapped in
 * DoubleCheck, so each is created once per component and then shared; for example, one Gson serves
 * both the BFF and the local data source. getBookmarksRepo is the only entry point and returns the
 * single cached repository.
 */
package com.pelnenix.bookmarksdata.di;

import android.content.Context;

import com.pelnenix.bookmarks_platform.BookmarksConfigProvider;
import com.pelnenix.bookmarksdata.config.BookmarksDataConfig;
import com.pelnenix.bookmarksdata.config.ConfigModule;
import com.pelnenix.bookmarksdata.config.ConfigModule_ProvidesBookmarksDataConfigFactory;
import com.pelnenix.bookmarksdata.internal.BookmarksDataModule;
import com.pelnenix.bookmarksdata.internal.BookmarksDataModule_ProvideBookmarkApi$bookmarks_releaseFactory;
import com.pelnenix.bookmarksdata.internal.BookmarksDataModule_ProvideBookmarksBFF$bookmarks_releaseFactory;
import com.pelnenix.bookmarksdata.internal.BookmarksDataModule_ProvideBookmarksRemoteDataSource$bookmarks_releaseFactory;
import com.pelnenix.bookmarksdata.internal.BookmarksDataModule_ProvideBookmarksRepository$bookmarks_releaseFactory;
import com.pelnenix.bookmarksdata.internal.BookmarksDataModule_ProvideLocalDataSource$bookmarks_releaseFactory;
import com.pelnenix.bookmarksdata.internal.BookmarksDataModule_ProvidesGsonFactory;
import com.pelnenix.bookmarksdata.internal.BookmarksRepository;
import com.pelnenix.bookmarksdata.internal.bff.BookmarksBFF;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.sdk.auth.AuthStateNotifier;
import com.pelnenix.auth.api.UserService;
import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerBookmarksDataComponent implements BookmarksDataComponent {
    private final DaggerBookmarksDataComponent bookmarksDataComponent = this;

    // Every provider field is assigned once in initialize. The raw-typed fields carry no element
    // type here, so values read from them must be cast, as getBookmarksRepo does.
    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<Gson> providesGsonProvider;

    private Provider<BookmarksDataConfig> providesBookmarksDataConfigProvider;

    private Provider<BookmarksConfigProvider> getConfigProvider;

    private Provider<PelnenixAPIClient> getApiClientProvider;

    private Provider provideBookmarkApi$bookmarks_releaseProvider;

    private Provider<BookmarksBFF> provideBookmarksBFF$bookmarks_releaseProvider;

    private Provider provideBookmarksRemoteDataSource$bookmarks_releaseProvider;

    private Provider<Context> getContextProvider;

    private Provider provideLocalDataSource$bookmarks_releaseProvider;

    private Provider<AuthStateNotifier> getAuthStateNotifierProvider;

    private Provider<UserService> getUserServiceProvider;

    private Provider provideBookmarksRepository$bookmarks_releaseProvider;

    // Private, so components can only be created through Builder.build(), which fills in the
    // defaults and checks the requirements.
    private DaggerBookmarksDataComponent(ConfigModule configModuleParam,
                                         BookmarksDataModule bookmarksDataModuleParam, BookmarksDataDependencies bookmarksDataDependenciesParam) {

        initialize(configModuleParam, bookmarksDataModuleParam,
                bookmarksDataDependenciesParam);

    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public BookmarksRepository getBookmarksRepo() {
        // Returns the same repository on every call because the provider is cached; the cast is
        // needed because the field is a raw Provider.
        return (BookmarksRepository) provideBookmarksRepository$bookmarks_releaseProvider.get();
    }

    // Order matters: each provider is assigned before any factory that takes it. For example,
    // getApiClientProvider comes before the bookmark API and providesGsonProvider comes before the
    // BFF and the local data source. Moving a line up would pass a still-null field into a
    // factory.
    private void initialize(final ConfigModule configModuleParam,
                            final BookmarksDataModule bookmarksDataModuleParam,
                            final BookmarksDataDependencies bookmarksDataDependenciesParam) {

        // The dependency-backed providers are not cached: each get() asks the dependencies object
        // again.
        this.getAuthStateNotifierProvider = new AuthStateNotifierProvider(bookmarksDataDependenciesParam);

        this.getApiClientProvider = new ApiClientProvider(bookmarksDataDependenciesParam);

        // DoubleCheck builds the value on the first get() under a lock and returns that same
        // instance afterwards.
        this.provideBookmarkApi$bookmarks_releaseProvider = DoubleCheck.provider(BookmarksDataModule_ProvideBookmarkApi$bookmarks_releaseFactory.create(bookmarksDataModuleParam, getApiClientProvider));

        this.getOkHttpClientProvider = new OkHttpClientProvider(bookmarksDataDependenciesParam);

        this.getConfigProvider = new BookmarksConfigSupplier(bookmarksDataDependenciesParam);

        this.providesBookmarksDataConfigProvider = DoubleCheck.provider(ConfigModule_ProvidesBookmarksDataConfigFactory.create(configModuleParam, getConfigProvider));

        this.providesGsonProvider = DoubleCheck.provider(BookmarksDataModule_ProvidesGsonFactory.create(bookmarksDataModuleParam));

        // The BFF is built from the external HTTP client, the cached data config and the shared
        // Gson.
        this.provideBookmarksBFF$bookmarks_releaseProvider = DoubleCheck.provider(BookmarksDataModule_ProvideBookmarksBFF$bookmarks_releaseFactory.create(bookmarksDataModuleParam, getOkHttpClientProvider, providesBookmarksDataConfigProvider, providesGsonProvider));

        this.provideBookmarksRemoteDataSource$bookmarks_releaseProvider = DoubleCheck.provider(BookmarksDataModule_ProvideBookmarksRemoteDataSource$bookmarks_releaseFactory.create(bookmarksDataModuleParam, provideBookmarkApi$bookmarks_releaseProvider, provideBookmarksBFF$bookmarks_releaseProvider));

        this.getContextProvider = new ContextProvider(bookmarksDataDependenciesParam);

        this.provideLocalDataSource$bookmarks_releaseProvider = DoubleCheck.provider(BookmarksDataModule_ProvideLocalDataSource$bookmarks_releaseFactory.create(bookmarksDataModuleParam, getContextProvider, providesGsonProvider));

        this.getUserServiceProvider = new UserServiceProvider(bookmarksDataDependenciesParam);

        // Combines the auth notifier, both data sources, the config and the user service. Nothing
        // in the chain is built until getBookmarksRepo first calls get().
        this.provideBookmarksRepository$bookmarks_releaseProvider = DoubleCheck.provider(BookmarksDataModule_ProvideBookmarksRepository$bookmarks_releaseFactory.create(bookmarksDataModuleParam, getAuthStateNotifierProvider, provideBookmarksRemoteDataSource$bookmarks_releaseProvider, provideLocalDataSource$bookmarks_releaseProvider, providesBookmarksDataConfigProvider, getUserServiceProvider));
    }

    // Collects the inputs for one component; each setter returns the builder so calls can be
    // chained.
    public static final class Builder {
        private BookmarksDataModule bookmarksDataModule;

        private ConfigModule configModule;

        private BookmarksDataDependencies bookmarksDataDependencies;

        private Builder() {
        }

        public Builder bookmarksDataDependencies(
                BookmarksDataDependencies bookmarksDataDependencies) {
            // Rejects null straight away with checkNotNull, so the error shows at the call site
            // rather than at build time.
            this.bookmarksDataDependencies = Preconditions.checkNotNull(bookmarksDataDependencies);
            return this;
        }

        public Builder bookmarksDataModule(BookmarksDataModule bookmarksDataModule) {
            this.bookmarksDataModule = Preconditions.checkNotNull(bookmarksDataModule);
            return this;
        }

        /**
         * Modules that were not set get a default instance. The dependencies object has no
         * default, and checkBuilderRequirement throws IllegalStateException if it was never set.
         */
        public BookmarksDataComponent build() {
            if (configModule == null) {
                this.configModule = new ConfigModule();
            }
            if (bookmarksDataModule == null) {
                this.bookmarksDataModule = new BookmarksDataModule();
            }
            Preconditions.checkBuilderRequirement(bookmarksDataDependencies, BookmarksDataDependencies.class);
            return new DaggerBookmarksDataComponent(configModule, bookmarksDataModule, bookmarksDataDependencies);
        }

        /**
         * Same null rule as the other setters; a module passed here replaces the default that
         * build() would create.
         */
        public Builder configModule(ConfigModule configModule) {
            this.configModule = Preconditions.checkNotNull(configModule);
            return this;
        }
    }

    // Reads the notifier from the dependencies object on each get(); checkNotNullFromComponent
    // throws NullPointerException if that returns null.
    private static final class AuthStateNotifierProvider implements Provider<AuthStateNotifier> {
        private final BookmarksDataDependencies bookmarksDataDependencies;

        AuthStateNotifierProvider(BookmarksDataDependencies bookmarksDataDependencies) {
            this.bookmarksDataDependencies = bookmarksDataDependencies;
        }

        @Override
        public AuthStateNotifier get() {
            return Preconditions.checkNotNullFromComponent(bookmarksDataDependencies.getAuthStateNotifier());
        }
    }

    // Feeds the bookmark API factory; it is read afresh on each get() and null is rejected the
    // same way.
    private static final class ApiClientProvider implements Provider<PelnenixAPIClient> {
        private final BookmarksDataDependencies bookmarksDataDependencies;

        ApiClientProvider(BookmarksDataDependencies bookmarksDataDependencies) {
            this.bookmarksDataDependencies = bookmarksDataDependencies;
        }

        @Override
        public PelnenixAPIClient get() {
            return Preconditions.checkNotNullFromComponent(bookmarksDataDependencies.getApiClient());
        }
    }

    // Feeds the BFF factory; it is read afresh on each get() and null is rejected.
    private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
        private final BookmarksDataDependencies bookmarksDataDependencies;

        OkHttpClientProvider(BookmarksDataDependencies bookmarksDataDependencies) {
            this.bookmarksDataDependencies = bookmarksDataDependencies;
        }

        @Override
        public OkHttpClient get() {
            return Preconditions.checkNotNullFromComponent(bookmarksDataDependencies.getOkHttpClient());
        }
    }

    // Supplies the config provider that ConfigModule turns into the cached BookmarksDataConfig.
    private static final class BookmarksConfigSupplier implements Provider<BookmarksConfigProvider> {
        private final BookmarksDataDependencies bookmarksDataDependencies;

        BookmarksConfigSupplier(BookmarksDataDependencies bookmarksDataDependencies) {
            this.bookmarksDataDependencies = bookmarksDataDependencies;
        }

        @Override
        public BookmarksConfigProvider get() {
            return Preconditions.checkNotNullFromComponent(bookmarksDataDependencies.getConfigProvider());
        }
    }

    // Feeds the local data source factory; it is read afresh on each get() and null is rejected.
    private static final class ContextProvider implements Provider<Context> {
        private final BookmarksDataDependencies bookmarksDataDependencies;

        ContextProvider(BookmarksDataDependencies bookmarksDataDependencies) {
            this.bookmarksDataDependencies = bookmarksDataDependencies;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNullFromComponent(bookmarksDataDependencies.getContext());
        }
    }

    // Feeds the repository factory; it is read afresh on each get() and null is rejected.
    private static final class UserServiceProvider implements Provider<UserService> {
        private final BookmarksDataDependencies bookmarksDataDependencies;

        UserServiceProvider(BookmarksDataDependencies bookmarksDataDependencies) {
            this.bookmarksDataDependencies = bookmarksDataDependencies;
        }

        @Override
        public UserService get() {
            return Preconditions.checkNotNullFromComponent(bookmarksDataDependencies.getUserService());
        }
    }
}
