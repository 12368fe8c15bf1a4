/*
 * Reads a JSON array of GraphQL error objects from a streaming JsonReader into GraphqlError
 * values, or an empty list when the value is null. For each object, the message, locations, path
 * and extensions keys are parsed into their own fields. Every other key is read with readAny into
 * an insertion-ordered map of custom attributes. The reader must sit on the array or null value,
 * and it ends just past that value.
 */
package app.graphql.response

import graphql.GraphqlError
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonReader.Token
import com.apollographql.apollo3.api.json.readAny

public object GraphqlErrorParser {
    @JvmStatic
    @Throws(IOException::class)
    public fun readErrors(reader: JsonReader): List<GraphqlError> {
        // The null is consumed so the reader still advances, and the caller gets an empty list,
        // never null.
        return if (reader.peek() === Token.NULL) {
            reader.nextNull()
            emptyList()
        } else {
            reader.beginArray()
            val errors: MutableList<GraphqlError> = ArrayList()
            while (reader.hasNext()) {
                reader.beginObject()
                // These defaults hold per error: an absent message stays empty, and absent
                // locations, path, extensions or extra keys stay null.
                var message = ""
                var locations: MutableList<GraphqlError.Location>? = null
                var path: MutableList<Any?>? = null
                var extensions: Map<Any?, Any?>? = null
                var customAttributes: MutableMap<String, Any?>? = null

                while (reader.hasNext()) {
                    val name: String = reader.nextName()
                    // Each recognised key ends with continue, so only unrecognised keys reach the
                    // custom-attribute code below; a repeated key overwrites its earlier value.
                    when (name) {
                        "extensions" -> {
                            // readAny consumes the value whatever its shape, but a value that is
                            // not an object becomes null through the safe cast.
                            extensions = readAny(reader) as? Map<Any?, Any?>
                            continue
                        }

                        "locations" -> {
                            if (reader.peek() === Token.NULL) {
                                reader.nextNull()
                                locations = null
                                continue
                            }

                            locations = ArrayList()
                            reader.beginArray()

                            while (reader.hasNext()) {
                                reader.beginObject()
                                // A location object missing line or column keeps -1 for it, and
                                // unknown location fields are skipped so the reader stays in step.
                                var line = -1
                                var column = -1

                                while (reader.hasNext()) {
                                    val field: String = reader.nextName()
                                    if (field == "line") {
                                        line = reader.nextInt()
                                    } else if (field == "column") {
                                        column = reader.nextInt()
                                    } else {
                                        reader.skipValue()
                                    }
                                }

                                reader.endObject()
                                locations.add(GraphqlError.Location(line, column))
                            }

                            reader.endArray()
                            continue
                        }

                        "path" -> {
                            if (reader.peek() === Token.NULL) {
                                reader.nextNull()
                                path = null
                                continue
                            }

                            path = ArrayList()
                            reader.beginArray()

                            while (reader.hasNext()) {
                                when (reader.peek()) {
                                    // Numeric segments such as list indices are stored as Int, and
                                    // every other token is read as a string.
                                    Token.NUMBER, Token.LONG -> path.add(reader.nextInt())
                                    else -> path.add(reader.nextString()!!)
                                }
                            }

                            reader.endArray()
                            continue
                        }

                        "message" -> {
                            // A null from nextString falls back to the empty message.
                            message = reader.nextString() ?: ""
                            continue
                        }
                    }

                    // The map is created only on the first extra key, so errors without extras
                    // pass null rather than an empty map.
                    if (customAttributes == null) {
                        customAttributes = LinkedHashMap()
                    }

                    customAttributes.put(name, readAny(reader))
                }

                // The object must be closed before the next array element can be read.
                reader.endObject()
                errors.add(GraphqlError(message, locations, path, extensions, customAttributes))
            }

            reader.endArray()
            errors
        }
    }
}
