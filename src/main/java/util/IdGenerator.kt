package util

import java.util.UUID

/**
 * Fresh ids for chat items and conversations: a random UUID string on every call.
 */
object IdGenerator {
    fun generateId(): String = UUID.randomUUID().toString()
}
