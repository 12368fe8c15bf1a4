/*
 * Declares a contract for auth hooks: suspend actions that report success, each with a policy
 * saying whether it is mandatory and how many retries it gets, which are registered, run per
 * AuthServices.Type, and looked up.
 */
package com.pelnenix.auth.api

import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError

interface AuthHooks {
    /**
     * The action is a suspend function returning whether the hook succeeded.
     */
    data class Hook(
        val action: suspend () -> Boolean,
        val policy: HookPolicy,
        val type: AuthServices.Type
    )

    data class HookPolicy(
        val mandatory: Boolean = false,
        val retries: Int = 0
    )

    fun registerHook(
        action: suspend () -> Boolean,
        policy: HookPolicy
    )

    @Throws(APIError::class)
    suspend fun executeHook(type: AuthServices.Type)

    fun containsHook(
        action: suspend () -> Boolean,
        policy: HookPolicy,
        type: AuthServices.Type
    ): Boolean
}
