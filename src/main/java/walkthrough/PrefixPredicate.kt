/*
 * String predicate, usable as a filter, that matches keys starting with the prefix,
 * case-sensitively.
 */
package walkthrough

class PrefixPredicate(
    private val prefix: String
) : (String) -> Boolean {

    override fun invoke(key: String): Boolean {
        return key.startsWith(prefix)
    }
}
