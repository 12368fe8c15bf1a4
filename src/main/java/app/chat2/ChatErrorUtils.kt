package app.chat2

import com.pelnenix.contentaccess.impl.accountsharing.AccountSharingManager
import l8.v_2
import org.json.JSONObject
import java.util.UUID

object ChatErrorUtils {

    /**
     * Returns a fresh random UUID if any error's "pelnenix" extension has code CHAT_001. A null or
     * non-matching list gives null.
     */
    fun resolveChatSubjectId(convId: String?, errors: List<v_2>?): String? {
        val subjectsOverlapError = errors?.any { error ->
            runCatching {
                JSONObject(error.d?.get("pelnenix").toString()).getString("code")
            }.getOrNull() == "CHAT_001"
        }
        return when (subjectsOverlapError) {
            true -> {
                val logger = rz.a_2.a
                logger.p("chat")
                logger.n("Got subjects 'CHAT_001' error code. convId: $convId")
                UUID.randomUUID().toString()
            }
            else -> null
        }
    }

    /**
     * Keeps the string entries of metadata.accessRestrictions from FORBIDDEN errors in order, with
     * duplicates. Non-strings are skipped, and a null list gives an empty list.
     */
    fun extractAccessRestrictions(errors: List<v_2>?) =
        arrayListOf<String>().apply {
            errors?.forEach { error ->
                val extensions = error.d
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
     * A session is always created, even when no restrictions were found.
     */
    fun reportFraudRestrictions(fraudDetector: AccountSharingManager, list: List<v_2>?) {
        val session = fraudDetector.createSession(extractAccessRestrictions(list))
        fraudDetector.onAction(session, "Chat")
    }
}
