/*
 * Small extension helpers: a timeout combined with a stream item's resolved value, a path appended
 * to a string, and a string read from a JSON reader.
 */
package app.compose

import androidx.compose.runtime.Composable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import app.units.combine
import java.io.IOException
import okio.Path

@Composable
fun StreamItem.applyTimeout(mainTimeout: Long): Long = combine(mainTimeout, resolve())

fun String.appendPath(path: Path?): String = StringBuilder(this).append(path).toString()

/**
 * The adapters argument goes unused, and a null string from the reader makes the !! throw a
 * NullPointerException.
 */
@Throws(IOException::class)
fun JsonReader.readNextString(customScalarAdapters: CustomScalarAdapters): String = nextString()!!
