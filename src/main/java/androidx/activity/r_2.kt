package androidx.activity

/** Forwards back progress to the remembered callback, or else to the last enabled one. */
class r_2(
    val h: OnBackPressedDispatcher,
) : (BackEventCompat) -> Unit {
    override fun invoke(backEvent: BackEventCompat) {
        // The callback picked at start wins. With none remembered, falls back to the last enabled
        // one.
        val onBackPressedCallback = h.d
            ?: h.c.lastOrNull { it.isEnabled }

        onBackPressedCallback?.handleOnBackProgressed(backEvent)
    }
}
