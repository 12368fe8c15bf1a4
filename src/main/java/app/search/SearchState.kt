package app.search

sealed class SearchState<out T> {
    class Loading<out T>: SearchState<T>()
    class Idle<out T>: SearchState<T>()
    class Success<out T>(
        val data: T
    ) : SearchState<T>() {
        // Equality is by reference only.
        override fun equals(other: Any?): Boolean {
            return this === other
        }

        /**
         * Hash from data alone stays consistent with identity equality.
         */
        override fun hashCode(): Int {
            return data.hashCode()
        }

        override fun toString(): String {
            return "Search(data=$data)"
        }
    }

    // States without data are equal when they are of the same class.
    override fun equals(other: Any?): Boolean {
        // Compares runtime classes, so any two Loading or two Idle instances are equal; null gives
        // false.
        return this::class == other?.let { it::class }
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }
}
