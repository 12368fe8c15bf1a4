package strings

/**
 * The text followed by the separator, e.g. a banner's first line and "\n" before the next part.
 */
fun String.withSeparator(separator: String): String = this + separator
