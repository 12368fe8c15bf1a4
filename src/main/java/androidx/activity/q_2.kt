package androidx.activity

/** Starts back handling on the last enabled callback and remembers it. */
class q_2(
    val h: OnBackPressedDispatcher,
) : (BackEventCompat) -> Unit {
    override fun invoke(backEvent: BackEventCompat) {
        val callbacks = h.c
        // No enabled callback stores null. Remembering the choice in d sends later progress to the
        // same callback.
        val onBackPressedCallback = callbacks.lastOrNull { it.isEnabled }
        h.d = onBackPressedCallback
        onBackPressedCallback?.handleOnBackStarted(backEvent)
    }
}
