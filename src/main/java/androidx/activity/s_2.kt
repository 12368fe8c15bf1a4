/*
 * A function object that calls c() on its dispatcher when invoked.
 */
package androidx.activity

class s_2(
    val h: OnBackPressedDispatcher,
) : () -> Unit {
    override fun invoke() {
        h.c()
    }
}
