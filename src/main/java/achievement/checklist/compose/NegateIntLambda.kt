/*
 * Returns the negation of its Int argument; Int.MIN_VALUE overflows back to itself.
 */
package achievement.checklist.compose

class NegateIntLambda : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return -value
    }
}
