package util

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.UUID

/**
 * Fresh ids for chat items and conversations: a random UUID string on every call.
 */
object IdGenerator {
    fun generateId(): String = UUID.randomUUID().toString()

    /** Writes value with adapter, then the name of the field that the caller writes next. */
    fun <T> writeValueAndName(value: T, adapter: Adapter<T>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, name: String) {
        adapter.toJson(writer, customScalarAdapters, value)
        writer.name(name)
    }
}
