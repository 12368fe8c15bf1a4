/*
 * Tracks whether the user is signed in and publishes it as LiveData, as a StateFlow and to
 * registered listeners. The starting value comes from userService.isLoggedIn(). After that,
 * sign-in and sign-up hooks set Authorized and the sign-out hook sets Unauthorized. Listeners are
 * called on the IO dispatcher through the app scope, after both state holders have been updated.
 */
package com.pelnenix.auth.impl

import androidx.lifecycle.MutableLiveData
import app.config3.AppCoroutineScope
import auth.AuthStatusSource
import auth.AuthStatusSource.AuthStatus
import auth.AuthStatusSource.AuthStatus.Authorized
import auth.AuthStatusSource.AuthStatus.Unauthorized
import auth.AuthStatusSource.AuthStatusListener
import com.pelnenix.auth.api.AuthHooks
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.api.UserService
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@Singleton
internal class AuthStateNotifierImpl @Inject constructor(
    hooksManager: AuthHooks,
    userService: UserService,
    private val appScope: AppCoroutineScope,
) : AuthStatusSource {
    /**
     * Holds null until the init block sets the first value.
     */
    private val mutableState = MutableLiveData<AuthStatus?>()
    private val mutableStateFlow = MutableStateFlow(userService.isLoggedIn().toStatus())
    override val events: MutableStateFlow<AuthStatus> = mutableStateFlow
    override val status: MutableLiveData<AuthStatus?> = mutableState
    /**
     * The set is backed by a concurrent map, so listeners can be added or removed while an IO
     * coroutine is iterating; adding the same listener twice keeps one entry.
     */
    private val listeners: MutableSet<AuthStatusListener> = Collections.newSetFromMap(ConcurrentHashMap())

    init {
        // One policy instance is shared by all three hook registrations.
        val hookPolicy = AuthHooks.HookPolicy()
        hooksManager.containsHook(
            {
                notifyUserAuthorized()
                true
            },
            hookPolicy,
            AuthServices.Type.SignIn
        )
        hooksManager.containsHook(
            {
                notifyUserAuthorized()
                true
            },
            hookPolicy,
            AuthServices.Type.SignUp
        )
        hooksManager.containsHook(
            {
                // postValue is used because hooks may run off the main thread. LiveData observers
                // see the change after the next main-thread dispatch, while the StateFlow changes
                // at once.
                mutableState.postValue(Unauthorized)
                mutableStateFlow.value = Unauthorized
                appScope.launch(Dispatchers.IO) {
                    listeners.forEach { it.onUnauthorized() }
                }
                true
            },
            hookPolicy,
            AuthServices.Type.SignOut
        )

        // LiveData.setValue must run on the main thread, so this class must be constructed there.
        status.value = userService.isLoggedIn().toStatus()
        // The StateFlow already holds this value from its initializer; setting an equal value
        // emits nothing.
        events.value = userService.isLoggedIn().toStatus()
    }

    override fun addListener(signInListener: AuthStatusListener) {
        listeners.add(signInListener)
    }

    override fun removeListener(onStateChangeListener: AuthStatusListener) {
        listeners.remove(onStateChangeListener)
    }

    /**
     * Listeners are notified on every call, even when the state was already Authorized and the
     * StateFlow therefore emits nothing.
     */
    internal fun notifyUserAuthorized() {
        mutableState.postValue(Authorized)
        mutableStateFlow.value = Authorized
        appScope.launch(Dispatchers.IO) {
            listeners.forEach { it.onAuthorized() }
        }
    }

    private fun Boolean.toStatus(): AuthStatus = if (this) Authorized else Unauthorized
}
