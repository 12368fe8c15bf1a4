package search

/**
 * Runs a load and returns its result. The My Stuff fetchers wrap each tab load in it; they set and
 * clear their own loading flags in the block, so this adds no state of its own.
 */
inline fun <R> runWithLoading(block: () -> R): R = block()
