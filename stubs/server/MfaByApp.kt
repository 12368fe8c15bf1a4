package server

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Sign-in approval from the app ("MFA by app"), for [StudyServer]: OneAuth's sign-ins that wait on the account holder's
 * answer in the app ([waiting], by the token that the push to the app carried, with its one-time code and secret), the
 * answers it took ([answers]: token -> approved), and the notifications service's record of the accounts that turned
 * approval in the app on or off ([enabled], by e-mail). All are empty unless added.
 */
class MfaByApp {
    data class Request(val token: String, val otp: String, val secret: String)

    val waiting = ConcurrentHashMap<String, Request>()
    val answers = ConcurrentHashMap<String, Boolean>()
    val enabled = ConcurrentHashMap<String, Boolean>()

    /** OneAuth takes an answer once, for a waiting sign-in whose code and secret match; otherwise it answers false. */
    fun acknowledge(variables: JsonObject): Boolean {
        val request = waiting[variables.get("token").asString] ?: return false
        if (request.otp != variables.get("otp").asString || request.secret != variables.get("secret").asString) return false
        if (waiting.remove(request.token, request)) answers[request.token] = variables.get("accept").asBoolean else return false
        return true
    }

    /** The notifications service keeps the signed-in account's choice and acknowledges it. */
    fun enable(email: String, variables: JsonObject): Boolean {
        enabled[email] = variables.get("enable").asBoolean
        return true
    }
}
