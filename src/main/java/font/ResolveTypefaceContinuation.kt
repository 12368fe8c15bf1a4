package font

// Coroutine body launched while resolving a font family; waits for the pending font load.
internal class ResolveTypefaceContinuation(
    private val loader: AsyncFontLoader
) {
    /**
     * Suspends the calling coroutine until the loader's pending font load completes.
     */
    suspend operator fun invoke() {
        loader.awaitLoad()
    }
}
