package callback

import com.pelnenix.auth.impl.apple.model.AppleAuthResult

/** What the Apple sign-in page tells its host: loading progress, and the one result that ends it. */
internal interface AppleAuthCallback {
    fun onProgress(progress: Boolean)

    fun onAuthResult(result: AppleAuthResult)
}
