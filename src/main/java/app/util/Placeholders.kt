package app.util

/**
 * The name inside a braced route placeholder: "{id}" gives "id". The route matchers call it on
 * the text that their placeholder regexes found, braces included.
 */
fun String.placeholderName(): String = removePrefix("{").removeSuffix("}")
