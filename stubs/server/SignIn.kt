package server

import com.google.gson.JsonObject
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * OneAuth's sign-in extras, for [StudyServer]: sign-in with Google, Facebook or Apple (their sign-in services are not
 * rebuilt: a provider's token is good when it is one of [providerTokens], the tokens those services issued, and names
 * the e-mail it is sent with; an e-mail with no account gets one), two-step verification (an account that opted in
 * gets a challenge in place of its tokens; the code for it goes to [sentCodes], the e-mails this server sent, and its
 * tokens come with the right code), the opt-in itself and the sign-out. [tokens] writes a session's tokens.
 */
class SignIn(private val accounts: Accounts, private val tokens: (Accounts.Session) -> Map<String, Any?>) {
    /** The tokens that the sign-in providers issued: provider token -> the e-mail of the account it stands for. */
    val providerTokens = ConcurrentHashMap<String, String>()
    /** The verification codes this server sent by e-mail, oldest first: e-mail to code. */
    val sentCodes = CopyOnWriteArrayList<Pair<String, String>>()

    private class Challenge(val session: Accounts.Session, @Volatile var oobCode: String? = null, @Volatile var code: String? = null)

    /** The open challenges, by MFA token. */
    private val challenges = ConcurrentHashMap<String, Challenge>()
    private val random = SecureRandom()

    /** [session] itself, or, for an account that opted in to two-step verification, a challenge (an mfa_required error). */
    fun passed(session: Accounts.Session): Accounts.Session {
        if (!session.user.optInMfa) return session
        val mfaToken = UUID.randomUUID().toString()
        challenges[mfaToken] = Challenge(session)
        throw StudyServer.GraphQlError("MFA required", "mfa_required", mapOf("apw_error" to mapOf("error" to "mfa_required",
            "mfa_token" to mfaToken, "isValid" to true, "uuid" to session.user.uuid, "email" to session.user.email)))
    }

    fun answer(operation: String, variables: JsonObject): Any? = when (operation) {
        "MobileAndroidSsoAuthTokens" -> {
            val credentials = variables.getAsJsonObject("ssoUserCredentials")
            val email = providerTokens[credentials.get("providerToken").asString]
                ?.takeIf { it.equals(credentials.get("email").asString, ignoreCase = true) }
                ?: throw StudyServer.GraphQlError("The provider's token is not good", "invalid_grant")
            val details = variables.get("userDetails")?.takeIf { it.isJsonObject }?.asJsonObject
            fun detail(name: String) = details?.get(name)?.takeUnless { it.isJsonNull }?.asString
            val created = accounts.register(email, UUID.randomUUID().toString(), detail("firstName"), detail("lastName")) != null
            mapOf("ssoAuthTokens" to mapOf("userCreated" to created) + tokens(passed(accounts.signInVerified(email)!!)))
        }
        "MobileAndroidMfaEmailCode" -> {
            val challenge = challenges[variables.get("mfaToken").asString] ?: throw StudyServer.GraphQlError("No such challenge", "expired_token")
            challenge.code = String.format("%06d", random.nextInt(1_000_000))
            challenge.oobCode = UUID.randomUUID().toString()
            sentCodes += challenge.session.user.email to challenge.code!!
            mapOf("mfaEmailCode" to challenge.oobCode)
        }
        "MobileAndroidPerformMfa" -> {
            val mfaToken = variables.get("mfaToken").asString
            val challenge = challenges[mfaToken] ?: throw StudyServer.GraphQlError("No such challenge", "expired_token")
            if (challenge.oobCode != variables.get("oobCode").asString || challenge.code != variables.get("mfaCode").asString) {
                throw StudyServer.GraphQlError("Wrong code", "invalid_grant")
            }
            challenges.remove(mfaToken)
            mapOf("mfaTokens" to tokens(challenge.session))
        }
        "MobileAndroidSetOptInMfa" -> {
            val user = accounts.userOf(variables.get("accessToken")?.takeUnless { it.isJsonNull }?.asString)
                ?: throw StudyServer.GraphQlError("Not signed in", "invalid_grant")
            user.optInMfa = variables.get("optIn").asBoolean
            mapOf("setOptInMfa" to mapOf("status" to "Success"))
        }
        "MobileAndroidLogout" -> mapOf("logout" to accounts.signOut(variables.get("refreshToken")?.takeUnless { it.isJsonNull }?.asString))
        else -> throw StudyServer.GraphQlError("Unknown operation $operation")
    }
}
