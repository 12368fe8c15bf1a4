package com.pelnenix.auth.api

import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import kotlin.coroutines.Continuation

interface AuthHooks {
    /**
     * A suspend function returning Boolean fits the action type, since it takes a
     * Continuation<Boolean> and returns Any?.
     */
    data class Hook(
        val action: (Continuation<Boolean>) -> Any?,
        val policy: HookPolicy,
        val type: AuthServices.ServiceType
    )

    data class HookPolicy(
        val mandatory: Boolean,
        val retries: Int
    )

    fun registerHook(
        action: (Continuation<Boolean>) -> Any?,
        policy: HookPolicy
    )

    @Throws(APIError::class)
    suspend fun executeHook(type: AuthServices.ServiceType)

    fun containsHook(
        action: ((Continuation<Boolean>) -> Any?)?,
        policy: HookPolicy?,
        type: AuthServices.ServiceType?
    ): Boolean
}
