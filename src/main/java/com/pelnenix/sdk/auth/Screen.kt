/*
 * The two auth screens, each carrying a string identifier.
 */
package com.pelnenix.sdk.auth

sealed class Screen (val value: String) {
    object SignIn: Screen("sign_in")
    object SignUp: Screen("sign_up")
}
