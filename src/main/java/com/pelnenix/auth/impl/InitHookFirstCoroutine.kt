/*
 * Suspending callable that tells the owner the user is authorized, then returns true.
 */
package com.pelnenix.auth.impl

internal class InitHookFirstCoroutine(private val owner: AuthStateNotifierImpl) {

    suspend operator fun invoke(): Boolean {
        owner.notifyUserAuthorized()
        return true
    }

}
