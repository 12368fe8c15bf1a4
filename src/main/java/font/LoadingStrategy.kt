/*
 * Wraps an Int load mode: 0 Blocking, 1 OptionalLocal printed as "Optional", 2 Async; others print
 * with their raw value.
 */
package font

internal inline class LoadingStrategy(internal val value: Int) {

    override fun toString(): String = when (this) {
        Blocking -> "Blocking"
        OptionalLocal -> "Optional"
        Async -> "Async"
        else -> "Invalid(value=$value)"
    }

    companion object {
        val Blocking: LoadingStrategy = LoadingStrategy(0)

        val OptionalLocal: LoadingStrategy = LoadingStrategy(1)

        val Async: LoadingStrategy = LoadingStrategy(2)
    }

}
