/*
 * Editable Extras seeded by copying another Extras' entries into its own map.
 */
package viewmodel.extras

class MutableExtras(initialExtras: Extras = Extras.EmptyExtras) : Extras() {

    init {
        entries.putAll(initialExtras.entries)
    }

    operator fun <T> get(key: Extras.ExtrasKey<T>): T? {
        // Missing keys and stored nulls both read as null.
        @Suppress("UNCHECKED_CAST")
        return entries[key] as T?
    }

    operator fun <T> set(key: Extras.ExtrasKey<T>, t: T?) {
        entries[key] = t
    }
}
