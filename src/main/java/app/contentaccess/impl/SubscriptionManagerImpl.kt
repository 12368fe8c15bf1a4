/*
 * Works out whether the signed-in user has content access and tells listeners whenever that answer
 * changes. The answer is subscribedState, built from auth status events and the service's access
 * flow, shared eagerly and starting at false. A collector started in init sends each new value on
 * to both listener lists. The app coming to the foreground and a switch to authorized both run
 * fetchCached and then fetchAuthState. A switch to unauthorized clears access in the service.
 * Every subscriber, subscription and feature query reads the current subscribedState value.
 */
package app.contentaccess.impl

import access.SubscriptionListener
import access.SubscriptionManager
import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.auth.api.UserService

import analytics.AnalyticsHelper

import access.state.AccessDataSource
import accessstate.AccessListener

import app.contentaccess.access.AccessDetailsService
import app.di.CoroutineProvider
import app.config3.AppLifeCycle
import app.subscription.model.LatestSubscriptions
import flowutils.toStateFlow

import auth.AuthStatusSource

import timber.log.Timber

import java.util.Collections

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@Singleton
class SubscriptionManagerImpl
    @Inject
    constructor(
        private val userService: UserService,
        private val accessDetailsService: AccessDetailsService,
        authStateNotifier: AuthStatusSource,
        appLifeCycle: AppLifeCycle,
        private val analyticsService: AnalyticsTracker,
        private val coroutinesDispatcher: CoroutineProvider,
    ) : AccessDataSource, SubscriptionManager, subscription.SubscriptionManager, AuthStatusSource.AuthStatusListener {
        // These listeners are called with no argument on each subscribedState emission.
        private val listeners: MutableList<AccessListener> =
            Collections.synchronizedList(mutableListOf<AccessListener>())
        // Copy-on-write lets add and remove run from other threads while the collector in init
        // iterates over the list.
        private val subscriptionListeners = java.util.concurrent.CopyOnWriteArrayList<SubscriptionListener>()

        // True only while the user is authorized and has access.
        private val subscribedState =
            authStateNotifier.events
                .combine(accessDetailsService.accessFlow) { authStatus, hasAccess ->
                    authStatus == AuthStatusSource.AuthStatus.Authorized && hasAccess
                }.toStateFlow(coroutinesDispatcher.rootScope, SharingStarted.Eagerly, false)

        // Holds the latest subscriptions from the service, or null until the first one arrives;
        // getAuthState reads it without suspending.
        private val subscriptionState =
            accessDetailsService.latestSubscriptionsFlow.toStateFlow(
                applicationScope = coroutinesDispatcher.rootScope,
                started = SharingStarted.Eagerly,
                initialValue = null
            )

        init {
            // Registers for the onAuthorized and onUnauthorized callbacks below.
            authStateNotifier.addListener(this)
            appLifeCycle.listeners.add(
                object : AppLifeCycle.Listener {
                    override fun onForeground() {
                        // Both calls run in one coroutine, so the subscription fetch waits until
                        // the access refresh has finished.
                        coroutinesDispatcher.rootScope.launch {
                            fetchCached()
                            fetchAuthState()
                        }
                    }

                    override fun onBackground() {
                    }
                },
            )

            coroutinesDispatcher.rootScope.launch {
                // Each value goes first to the AccessListeners, which get no flag, and then to the
                // SubscriptionListeners, which get the new flag.
                subscribedState.collect { subscribed ->
                    listeners.forEach { it.onSubscriptionChanged() }
                    subscriptionListeners.forEach { it.onChanged(subscribed) }
                }
            }

            // isAuthenticated reads subscribedState here, which starts at false until the combined
            // flow emits.
            AnalyticsHelper.trackSubscriptionState(
                analyticsService = analyticsService,
                userService.isLoggedIn(),
                accountHasAccess = isAuthenticated()
            )
        }

        // Any Exception is logged and becomes false. The value that fetchAccessDetailsSync returns
        // is dropped, so true only means the fetch did not throw.
        override val config: suspend () -> Boolean = {
            try {
                accessDetailsService.fetchAccessDetailsSync()
                true
            } catch (e: Exception) {
                Timber.tag("content_access").e(e, "SubscriptionManager hook failed.")
                false
            }
        }

        override val flow get() = subscribedState

        // Returns null when logged out or when the fetch throws. A failure is logged and not
        // rethrown.
        override suspend fun fetchAuthState(): LatestSubscriptions? {
            return if (userService.isLoggedIn()) {
                runCatching {
                    accessDetailsService.fetchLatestSubscriptions()
                }.onSuccess {
                    Timber.tag("content_access").i("fetchLatestSubscription success.")
                }.onFailure {
                    Timber.tag("content_access").e(it, "fetchLatestSubscription failed.")
                }.getOrNull()
            } else {
                null
            }
        }

        // Returns the access flag from the sync fetch, or false when logged out or when the fetch
        // fails. Analytics are reported only on success, using the fetched flag.
        override suspend fun fetchCached(): Boolean {
            if (!userService.isLoggedIn()) return false

            return runCatching {
                accessDetailsService.fetchAccessDetailsSync()
            }.onSuccess {
                AnalyticsHelper.trackSubscriptionState(
                    analyticsService = analyticsService,
                    userService.isLoggedIn(),
                    accountHasAccess = it
                )
            }.onFailure {
                Timber.tag("content_access").e(it, "fetchSubscription failed.")
            }.getOrDefault(false)
        }

        // Returns null until latestSubscriptionsFlow has emitted once.
        override fun getAuthState() = subscriptionState.value

        // True only when the last auth status was Authorized and the access flow last gave true.
        override fun isAuthenticated(): Boolean {
            return subscribedState.value
        }

        // isSubscriber and isSubscriptionActive both give the same answer as isAuthenticated.
        override fun isSubscriber() = isAuthenticated()

        override fun isSubscriptionActive() = isAuthenticated()

        // The one plan that access knows of, the study subscription, takes in every feature.
        override fun hasFeature(feature: subscription.SubscriptionFeature) = isAuthenticated()

        override fun addListener(listener: SubscriptionListener) {
            subscriptionListeners.add(listener)
        }

        override fun removeListener(listener: SubscriptionListener) {
            subscriptionListeners.remove(listener)
        }

        // Runs the same refresh sequence, in the same order, as the foreground handler.
        override fun onAuthorized() {
            coroutinesDispatcher.rootScope.launch {
                fetchCached()
                fetchAuthState()
            }
        }

        override fun onUnauthorized() {
            // The reset runs in the access service's own scope on its default dispatcher.
            // subscribedState becomes false once accessFlow reflects the reset.
            val accessDetailsDispatcher = accessDetailsService.coroutinesDispatcher
            accessDetailsDispatcher.rootScope.launch(accessDetailsDispatcher.dispatchersDefault) {
                accessDetailsService.setHasAccess(false)
            }

            // Reports no access at once, without waiting for setHasAccess to finish.
            AnalyticsHelper.trackSubscriptionState(
                analyticsService = analyticsService,
                userService.isLoggedIn(),
                accountHasAccess = false
            )
        }
    }
