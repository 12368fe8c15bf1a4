/*
 * A closed set of login providers, each a singleton that holds its lowercase name.
 */
package auth.events

sealed class LoginProvider(val name: String) {
    object Pelnenix : LoginProvider("pelnenix")
    object Facebook : LoginProvider("facebook")
    object Google : LoginProvider("google")
    object Apple : LoginProvider("apple")
}
