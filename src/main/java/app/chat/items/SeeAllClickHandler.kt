/*
 * Forwards each call to the wrapped callback; renderSubjectItem remembers one instance per
 * callback for its See-all link.
 */
package app.chat.items

class SeeAllClickHandler(
    private val onSeeAll: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSeeAll()
    }
}
