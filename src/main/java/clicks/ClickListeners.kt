package clicks

import android.os.SystemClock
import android.view.View

/** Lets one tap through per [intervalMs]; a quick repeat is dropped. */
open class ThrottledClickListener(private val intervalMs: Long, private val onClick: () -> Unit) : View.OnClickListener {
    private var lastClick = 0L

    constructor(onClick: () -> Unit) : this(600L, onClick)

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= intervalMs) {
            lastClick = now
            onClick()
        }
    }
}

/** A click listener that lets one tap through per second. */
class SingleClickListener(onClick: () -> Unit) : ThrottledClickListener(1000L, onClick)
