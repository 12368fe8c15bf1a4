package viewmodel.extras

abstract class Extras internal constructor() {

    /**
     * Insertion-ordered; a key may map to null, which get cannot tell apart from an absent key.
     */
    internal val entries = linkedMapOf<ExtrasKey<*>, @JvmSuppressWildcards Any?>()

    /**
     * Key for an [Extras] entry.
     *
     * [T] is the type of the value associated with this key and gives type safe access
     * to that value.
     */
    interface ExtrasKey<@Suppress("unused") T>

    /**
     * Empty [Extras] that doesn't contain any values.
     */
    object EmptyExtras : Extras()
}
