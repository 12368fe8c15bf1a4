/*
 * Builds BookmarksAlvaRexAPI objects from four providers. get() pulls an ApolloClient,
 * ConnectionData, UserService and BookmarksAlvaRexParser from them and passes all four to
 * newInstance, which calls the constructor. create wraps a set of providers in a new factory, and
 * newInstance lets callers that already hold the four values skip the providers entirely.
 */
package com.pelnenix.bookmarksdata.internal.alvarex;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.network.connection_status.ConnectionData;

import javax.inject.Provider;

import com.apollographql.apollo3.ApolloClient;

/**
 * Returns a new BookmarksAlvaRexAPI on every get(). Nothing is cached here, so any sharing of
 * instances depends on whoever holds this provider.
 */
public final class BookmarksAlvaRexAPI_Factory implements Provider<BookmarksAlvaRexAPI> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<ConnectionData> connectionDataProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<BookmarksAlvaRexParser> bookmarksParserProvider;

  public BookmarksAlvaRexAPI_Factory(
      Provider<ApolloClient> apolloClientProvider,
      Provider<ConnectionData> connectionDataProvider,
      Provider<UserService> userServiceProvider,
      Provider<BookmarksAlvaRexParser> bookmarksParserProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.connectionDataProvider = connectionDataProvider;
    this.userServiceProvider = userServiceProvider;
    this.bookmarksParserProvider = bookmarksParserProvider;
  }

  @Override
  public BookmarksAlvaRexAPI get() {
    // The providers are asked in constructor argument order, so if one throws, the later ones are
    // never asked and no API object is built.
    return newInstance(apolloClientProvider.get(), connectionDataProvider.get(), userServiceProvider.get(), bookmarksParserProvider.get());
  }

  public static BookmarksAlvaRexAPI_Factory create(
      Provider<ApolloClient> apolloClientProvider,
      Provider<ConnectionData> connectionDataProvider,
      Provider<UserService> userServiceProvider,
      Provider<BookmarksAlvaRexParser> bookmarksParserProvider) {
    // Returns a new factory on each call, with no shared instance, because each factory keeps its
    // own four provider fields.
    return new BookmarksAlvaRexAPI_Factory(apolloClientProvider, connectionDataProvider, userServiceProvider, bookmarksParserProvider);
  }

  public static BookmarksAlvaRexAPI newInstance(ApolloClient apolloClient, ConnectionData connectionData,
      UserService userService, BookmarksAlvaRexParser bookmarksParser) {
    return new BookmarksAlvaRexAPI(apolloClient, connectionData, userService, bookmarksParser);
  }
}
