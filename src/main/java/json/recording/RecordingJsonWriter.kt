/*
 * Wraps another JsonWriter and forwards every call to it unchanged, while recording each element
 * passed to jsonValue under the path the delegate reports at that moment. Each method returns this
 * writer rather than the delegate, so chained calls keep passing through the recorder. Only
 * jsonValue records; the plain value overloads, nullValue and the structural calls are forwarded
 * without being stored.
 */
package json.recording

import json.model.JsonElement
import json.writer.JsonValue
import json.writer.JsonWriter

class RecordingJsonWriter(
    val delegate: JsonWriter
) : JsonWriter {

    /**
     * Insertion-ordered map from path to element; a second element written at the same path
     * replaces the stored one but keeps its first position.
     */
    val pathValues = LinkedHashMap<String, JsonElement>()

    override fun value(value: Double): JsonWriter {
        delegate.value(value)
        return this
    }

    // Remembers the element under the current path and writes it.
    override fun jsonValue(value: JsonElement): JsonWriter {
        // The path is read before the value is written, so the key is the path where the value was given.
        pathValues[delegate.path] = value
        delegate.jsonValue(value)
        return this
    }

    override fun endObject(): JsonWriter {
        delegate.endObject()
        return this
    }

    override fun value(value: Boolean): JsonWriter {
        delegate.value(value)
        return this
    }

    override fun name(name: String): JsonWriter {
        delegate.name(name)
        return this
    }

    override fun close() {
        delegate.close()
    }

    override fun beginArray(): JsonWriter {
        delegate.beginArray()
        return this
    }

    override val path: String
        get() = delegate.path

    override fun endArray(): JsonWriter {
        delegate.endArray()
        return this
    }

    override fun beginObject(): JsonWriter {
        delegate.beginObject()
        return this
    }

    override fun nullValue(): JsonWriter {
        delegate.nullValue()
        return this
    }

    override fun value(value: String): JsonWriter {
        delegate.value(value)
        return this
    }

    override fun value(value: Long): JsonWriter {
        delegate.value(value)
        return this
    }

    override fun value(value: Int): JsonWriter {
        delegate.value(value)
        return this
    }

    override fun value(value: JsonValue): JsonWriter {
        delegate.value(value)
        return this
    }
}
