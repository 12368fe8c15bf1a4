/*
 * Reads Apollo GraphQL error lists in three ways: one function turns a specific extension error
 * code into a fresh random id, another collects access-restriction strings from FORBIDDEN errors,
 * and the third hands those strings to an account-sharing manager as a session tagged Chat.
 */
package app.chat2

import com.pelnenix.contentaccess.impl.accountsharing.AccountSharingManager
import com.apollographql.apollo3.api.Error
import org.json.JSONObject
import java.util.UUID
import timber.log.Timber

object ChatErrorUtils {

    /**
     * Returns a fresh random UUID if any error's "pelnenix" extension has code CHAT_001. A null or
     * non-matching list gives null.
     */
    fun resolveChatSubjectId(convId: String?, errors: List<Error>?): String? {
        // Each error's "pelnenix" extension is stringified and parsed as JSON, and runCatching
        // turns any parse failure or missing "code" into null, so a malformed or absent extension
        // just counts as non-matching.
        val subjectsOverlapError = errors?.any { error ->
            runCatching {
                JSONObject(error.extensions?.get("pelnenix").toString()).getString("code")
            }.getOrNull() == "CHAT_001"
        }
        // The flag is a Boolean?, so the else branch covers both false and null.
        return when (subjectsOverlapError) {
            true -> {
                val logger = timber.log.Timber.Forest
                logger.tag("chat")
                logger.w("Got subjects 'CHAT_001' error code. convId: $convId")
                // A new id is made on each call, so two calls with the same errors return
                // different ids.
                UUID.randomUUID().toString()
            }
            else -> null
        }
    }

    /**
     * Walks errors in order and collects every String in metadata.accessRestrictions of errors
     * whose extensions code is FORBIDDEN. Non-map metadata, a value that is not an ArrayList, and
     * non-string entries are skipped, and a null list gives an empty list. Example: one FORBIDDEN
     * error with accessRestrictions ["a", 3] gives ["a"].
     */
    fun extractAccessRestrictions(errors: List<Error>?) =
        arrayListOf<String>().apply {
            errors?.forEach { error ->
                val extensions = error.extensions
                if (extensions != null && extensions["code"] == "FORBIDDEN") {
                    val metadata = extensions["metadata"]
                    (metadata as? Map<*, *>)?.run {
                        val rest = get("accessRestrictions") as? ArrayList<*>
                        rest?.forEach {
                            val key = it as? String
                            key?.run { add(key) }
                        }
                    }
                }
            }
        }

    /**
     * A session is created and reported even when the restriction list is empty.
     */
    fun reportFraudRestrictions(fraudDetector: AccountSharingManager, list: List<Error>?) {
        val session = fraudDetector.createSession(extractAccessRestrictions(list))
        fraudDetector.onAction(session, "Chat")
    }
}
