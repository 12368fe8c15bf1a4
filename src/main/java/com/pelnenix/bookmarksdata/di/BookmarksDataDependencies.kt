/*
 * Lists the outside objects the bookmarks-data component needs: API and HTTP clients, auth and
 * user services, context and config. An implementation must provide each one, because none is
 * nullable.
 */
package com.pelnenix.bookmarksdata.di

import android.content.Context
import com.pelnenix.bookmarks_platform.BookmarksConfigProvider
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient
import com.pelnenix.sdk.auth.AuthStateNotifier
import com.pelnenix.sdk.auth.UserService
import feature.ComponentFeatureDependencies
import okhttp3.OkHttpClient

interface BookmarksDataDependencies : ComponentFeatureDependencies {
    val apiClient: PelnenixAPIClient
    val authStateNotifier: AuthStateNotifier
    val okHttpClient: OkHttpClient
    val context: Context
    val configProvider: BookmarksConfigProvider
    val userService: UserService
}
