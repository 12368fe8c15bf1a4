package norbeno.impl.network

/**
 * Turns every element into a single space, whatever its content.
 */
object SpaceSeparator : (l8.v_2) -> CharSequence {
    override fun invoke(error: l8.v_2): CharSequence {
        return " "
    }
}
