package app.metrics

/**
 * FORMAT appears in no member signature; it only tells implementations apart by type.
 */
interface EventEncoder<FORMAT> {
    fun encode(string: String, context: EncodingContext): Any

    fun decode(string: String, context: EncodingContext): Any
}
