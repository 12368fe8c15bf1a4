/*
 * Walks a JSON payload token by token and puts every named string, number and array of objects
 * into the shared fields map. Field names are collected at any depth into one flat map, so a
 * nested name can overwrite a top-level one. Arrays go to readObjectList, which copies each object
 * element into a JSONObject and appends it to the list already stored under that name. The map is
 * never cleared, so values from earlier payloads persist and lists keep growing.
 */
package app.chat3

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import org.json.JSONObject
import logging.Logger2 as Logger
import kotlin.text.Regex as PatternMatcher
import java.io.StringWriter

class ChatJsonParser {
    private val jsonFactory = JsonFactory()
    private val pattern = PatternMatcher("[\\[}:\"]")
    val fields = mutableMapOf<String, Any>()

    fun parseFields(payload: String) {
        // parse errors are swallowed; whatever was read so far stays in fields
        runCatching {
            jsonFactory.createParser(payload).use { jsonParser ->
                while (jsonParser.nextToken() != null) {
                    when (jsonParser.currentToken) {
                        JsonToken.FIELD_NAME -> {
                            val fieldName = jsonParser.currentName
                            when (jsonParser.nextToken()) {
                                JsonToken.VALUE_STRING -> {
                                    // A string always replaces any earlier value under this name,
                                    // including a list.
                                    fields.putIfAbsent(fieldName!!, "")
                                    fields[fieldName] = jsonParser.valueAsString
                                }
                                JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT -> {
                                    fields[fieldName!!] = jsonParser.numberValue
                                }
                                JsonToken.START_ARRAY -> {
                                    // Objects inside this array are consumed here, so their inner
                                    // field names never reach the outer loop.
                                    readObjectList(jsonParser, fieldName!!)
                                }
                                else -> {
                                    // noop
                                }
                            }
                        }
                        else -> {
                            // noop
                        }
                    }
                }
            }
        }
        Logger.tag("chat")
        Logger.log("processJson finished. fields: [${fields.map { "${it.key}: ${it.value}" }}]")
    }

    fun readObjectList(json: JsonParser, fieldName: String) {
        fields.putIfAbsent(fieldName, ArrayList<Any>())
        val list = fields[fieldName]
        // If the name already holds a string or number, the array is left unread and the outer
        // loop then collects field names from inside it.
        if (list !is MutableList<*>) {
            // not expected, stop processing this field
            return
        }
        @Suppress("UNCHECKED_CAST")
        val objectList = list as MutableList<Any?>

        var token = json.nextToken()
        while (token != null && token != JsonToken.END_ARRAY) {
            // Strings, numbers and nested arrays inside the list are skipped.
            if (token == JsonToken.START_OBJECT) {
                // parse object, then keep scanning the list
                val writer = StringWriter()
                runCatching {
                    jsonFactory.createGenerator(writer).use {
                        // Leaves the parser on the object's END_OBJECT, so the next nextToken call
                        // continues with the following element.
                        it.copyCurrentStructure(json)
                    }
                    objectList.add(JSONObject(writer.toString()))
                    Logger.tag("chat")
                    Logger.log("objectList parsed: [$objectList]")
                }
            }
            token = json.nextToken()
        }
        // update fields map
        fields[fieldName] = objectList
    }
}
