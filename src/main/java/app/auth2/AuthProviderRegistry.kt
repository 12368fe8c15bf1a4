/*
 * Maps each sign-in service to the provider that handles it, fills the map once at construction
 * from injected providers, and looks providers up by service.
 */
package app.auth2

import authproviders.AuthProvider
import emailauth.EmailPasswordAuthProvider
import auth.apple.AppleAuthProvider
import com.pelnenix.auth.api.AuthServices
import app.auth.providers.FacebookAuthProvider
import google.auth.GoogleAuthProvider
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
public class AuthProviderRegistry @Inject constructor(
    pelnenixAuthProvider: EmailPasswordAuthProvider,
    facebookAuthProvider: FacebookAuthProvider,
    googleAuthProvider: GoogleAuthProvider,
    appleAuthProvider: AppleAuthProvider
) {

    val providers = HashMap<AuthServices.Provider, AuthProvider>()

    /**
     * Anonymous shares the Pelnenix provider instance. The map is written only here; later calls just
     * read it.
     */
    init {
        // Five keys end up pointing at four distinct injected instances.
        providers[AuthServices.Provider.Pelnenix] = pelnenixAuthProvider
        providers[AuthServices.Provider.Facebook] = facebookAuthProvider
        providers[AuthServices.Provider.Google] = googleAuthProvider
        providers[AuthServices.Provider.Apple] = appleAuthProvider
        providers[AuthServices.Provider.Anonymous] = pelnenixAuthProvider

    }

    /**
     * Returns the mapped provider, or throws for a service with no entry; a null argument also
     * misses the lookup, and the !! in the message then throws NullPointerException instead.
     */
    public fun getProvider(provider: AuthServices.Provider?): AuthProvider {
        return providers[provider]
            ?: throw RuntimeException("No implementation for auth provider ${provider!!.name}")
    }
}
