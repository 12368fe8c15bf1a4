/*
 * Publishes the user's signed-in state through a LiveData, a StateFlow and a set of listener
 * callbacks. Construction registers hooks so that SignIn and SignUp mark the user Authorized and
 * SignOut marks them Unauthorized. It then seeds the LiveData from UserService. Each notification
 * writes both streams and then calls the listeners on the main dispatcher.
 */
package com.pelnenix.sdk.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelnenix.sdk.auth.api.AuthServices
import com.pelnenix.sdk.auth.hook.HookPolicy
import com.pelnenix.sdk.auth.hook.HooksManager
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@Singleton
class AuthStateNotifierImpl @Inject constructor(
        hooksManager: HooksManager,
        userService: UserService
) : AuthStateNotifier {

    private val _authState = MutableLiveData<AuthStateNotifier.AuthState>()
    override val authState: LiveData<AuthStateNotifier.AuthState> = _authState

    /**
     * This is seeded by one isLoggedIn() check at construction. StateFlow drops a write equal to
     * its current value, so two sign-ins in a row emit only once.
     */
    private val _authStateFlow = MutableStateFlow(userService.authState)
    override val authStateFlow: Flow<AuthStateNotifier.AuthState> = _authStateFlow

    /**
     * The concurrent set lets listeners be added or removed from any thread while the main-thread
     * loop iterates. Registering the same listener twice keeps a single entry.
     */
    private val listeners = Collections.newSetFromMap(ConcurrentHashMap<AuthStateNotifier.OnStateChangeListener, Boolean>())

    init {
        initHook(hooksManager)
        postInitialState(userService)
    }

    private fun initHook(manager: HooksManager) {
        val hookPolicy = HookPolicy(failOnError = false)
        manager.addHook({ notifyUserAuthorized() }, hookPolicy, AuthServices.Type.SignIn)
        manager.addHook({ notifyUserAuthorized() }, hookPolicy, AuthServices.Type.SignUp)
        manager.addHook({ notifyUserUnauthorized() }, hookPolicy, AuthServices.Type.SignOut)
    }

    @Suppress("DEPRECATION")
    private fun notifyUserAuthorized(): Boolean {
        // postValue can be called from any thread. The StateFlow below changes at once, but
        // LiveData observers only see the value after the main thread handles the post.
        _authState.postValue(AuthStateNotifier.AuthState.Authorized)
        _authStateFlow.value = AuthStateNotifier.AuthState.Authorized
        GlobalScope.launch(Dispatchers.Main) {
            // The set is read when this coroutine runs, not when the hook fired, so it sees
            // changes made in between.
            listeners.forEach { it.onAuthorized() }
        }
        return true
    }

    @Suppress("DEPRECATION")
    private fun notifyUserUnauthorized(): Boolean {
        _authState.postValue(AuthStateNotifier.AuthState.Unauthorized)
        _authStateFlow.value = AuthStateNotifier.AuthState.Unauthorized
        GlobalScope.launch(Dispatchers.Main) {
            listeners.forEach { it.onUnauthorized() }
        }
        return true
    }

    private fun postInitialState(userService: UserService) {
        // Unlike postValue, setValue must run on the main thread, so this object has to be
        // constructed there.
        _authState.value = userService.authState
    }

    override fun registerListener(signInListener: AuthStateNotifier.OnStateChangeListener) {
        listeners.add(signInListener)
    }

    override fun unregisterListener(onStateChangeListener: AuthStateNotifier.OnStateChangeListener) {
        listeners.remove(onStateChangeListener)
    }
}
