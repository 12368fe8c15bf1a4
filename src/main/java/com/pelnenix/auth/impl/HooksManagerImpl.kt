/*
 * Holds auth hooks in memory and runs them for a sign-in or sign-up. Each registered action is
 * stored once per type, and executeHook runs all hooks of the requested type concurrently. Only
 * mandatory hooks can fail the run.
 */
package com.pelnenix.auth.impl

import com.pelnenix.auth.api.AuthHooks
import com.pelnenix.auth.api.AuthHooks.Hook
import com.pelnenix.auth.api.AuthHooks.HookPolicy
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

@Singleton
class HooksManagerImpl @Inject constructor() : AuthHooks {

    private val hooks: ArrayList<Hook> = ArrayList()

    override fun registerHook(
        action: suspend () -> Boolean,
        policy: HookPolicy,
    ) {
        // Both entries share one action, so registering the same action twice makes it run twice
        // for each type.
        hooks.add(Hook(action, policy, AuthServices.Type.SignIn))
        hooks.add(Hook(action, policy, AuthServices.Type.SignUp))
    }

    @Throws(APIError::class)
    override suspend fun executeHook(
        type: AuthServices.Type,
    ) {
        AuthServices.log(TAG, " *** Start executeHooks executing")
        // coroutineScope waits for every hook; a thrown APIError cancels the rest and reaches the
        // caller.
        coroutineScope {
            hooks.filter { it.type == type }.map { hook ->
                async {
                    // Failures are only propagated for mandatory hooks
                    try {
                        val hookResult = hook.action()
                        // A false result from a mandatory hook throws here, and the catch below
                        // then wraps this error in a second APIError.
                        if (!hookResult && hook.policy.mandatory) {
                            throw APIError("Hook failed")
                        }
                    } catch (error: Throwable) {
                        if (hook.policy.mandatory) {
                            throw APIError(error)
                        }
                    }
                }
            }.awaitAll()
        }
    }

    override fun containsHook(
        action: suspend () -> Boolean,
        policy: HookPolicy, type: AuthServices.Type
    ): Boolean {
        return hooks.add(Hook(action, policy, type))
    }

    private companion object {
        private const val TAG = "HooksManagerImpl"
    }
}
