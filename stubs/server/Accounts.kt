package server

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The sign-in service's store, for [StudyServer]: the accounts it registered (by e-mail) and the
 * sessions it issued (by access token and by refresh token; an id token names its session too). A session is good for
 * [SESSION_SECONDS]; a refresh replaces it with a new one.
 */
class Accounts {
    data class User(val uuid: String, val email: String, val password: String, val firstName: String?, val lastName: String?,
        @Volatile var optInMfa: Boolean = false)
    data class Session(val user: User, val accessToken: String, val idToken: String, val refreshToken: String, val expiresAt: Long)

    private val users = ConcurrentHashMap<String, User>()
    private val byAccessToken = ConcurrentHashMap<String, Session>()
    private val byRefreshToken = ConcurrentHashMap<String, Session>()

    /** A new account, or null when the e-mail already has one. */
    fun register(email: String, password: String, firstName: String? = null, lastName: String? = null): User? {
        val user = User(UUID.randomUUID().toString(), email.lowercase(), password, firstName, lastName)
        return if (users.putIfAbsent(user.email, user) == null) user else null
    }

    fun has(email: String) = users.containsKey(email.lowercase())

    /** A new session when the account exists and the password matches. */
    fun signIn(email: String, password: String): Session? =
        users[email.lowercase()]?.takeIf { it.password == password }?.let(::issue)

    /** A new session for an account whose identity a sign-in provider vouched for (no password). */
    fun signInVerified(email: String): Session? = users[email.lowercase()]?.let(::issue)

    /** Ends the session of [token] (its refresh or its access token); false when none is live. */
    fun signOut(token: String?): Boolean {
        val session = byRefreshToken[token] ?: byAccessToken[token] ?: return false
        byRefreshToken.remove(session.refreshToken)
        return byAccessToken.remove(session.accessToken) != null
    }

    /** The account of a live session's access token. */
    fun userOf(accessToken: String?): User? =
        accessToken?.let { byAccessToken[it] }?.takeIf { it.expiresAt > System.currentTimeMillis() }?.user

    /** The account of a live session's id token. */
    fun userOfIdToken(idToken: String?): User? =
        byAccessToken.values.firstOrNull { it.idToken == idToken && it.expiresAt > System.currentTimeMillis() }?.user

    /** Ends the session of [refreshToken] and issues a new one for its account. */
    fun refresh(refreshToken: String): Session? = byRefreshToken.remove(refreshToken)?.let {
        byAccessToken.remove(it.accessToken)
        issue(it.user)
    }

    private fun issue(user: User): Session {
        fun token() = UUID.randomUUID().toString()
        val session = Session(user, token(), token(), token(), System.currentTimeMillis() + SESSION_SECONDS * 1000L)
        byAccessToken[session.accessToken] = session
        byRefreshToken[session.refreshToken] = session
        return session
    }

    companion object {
        const val SESSION_SECONDS = 3600
    }
}
