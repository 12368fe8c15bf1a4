/*
 * Keeps boolean-returning actions tagged with an auth type and runs those matching a requested
 * type in insertion order. A false result or a thrown exception counts as failure. For a mandatory
 * policy the failure stops the run with an APIError; otherwise it is ignored and later hooks still
 * run.
 */
package com.pelnenix.sdk.auth.hook

import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import com.pelnenix.sdk.auth.api.AuthServices
import com.pelnenix.sdk.auth.api.AuthServices.Type
import com.pelnenix.sdk.config.FoundationConfiguration

class HooksManager(val config: FoundationConfiguration) {
    private val highOrderHooks = ArrayList<Hook>()

    /**
     * Registers the action for both sign-in and sign-up.
     */
    fun addHook(action: () -> Boolean, policy: HookPolicy) {
        highOrderHooks.add(Hook(action, policy, Type.SignIn))
        highOrderHooks.add(Hook(action, policy, Type.SignUp))
    }

    @Throws(APIError::class)
    fun executeHooks(type: Type) {
        AuthServices.log("HooksManagerImpl", " *** Start executeHooks executing")
        val filteredList = ArrayList<Hook>()
        highOrderHooks.forEach {
            if (it.type == type) {
                filteredList.add(it)
            }
        }
        filteredList.forEach {
            try {
                if (!it.action.invoke()) { // if action failed
                    if (it.policy.mandatory) {
                        throw APIError("Hook failed")
                    }
                }
            } catch (e: Throwable) {
                if (it.policy.mandatory) {
                    throw APIError(e)
                }
            }
        }
    }

    /**
     * Adds one hook for a single type, SignIn by default.
     */
    fun addHook(action: () -> Boolean, policy: HookPolicy, type: Type = Type.SignIn): Boolean {
        return highOrderHooks.add(Hook(action, policy, type))
    }

    data class Hook(val action: () -> Boolean, val policy: HookPolicy, val type: Type)

}
