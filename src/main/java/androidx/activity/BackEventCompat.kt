/*
 * Holds one reading of a platform back gesture. The constructor reads the touch position, progress
 * and swipe edge from a BackEvent and keeps them as read-only values, and toString prints all
 * four.
 */
package androidx.activity

import android.window.BackEvent

public class BackEventCompat {
    public val touchX: Float

    public val touchY: Float

    public val progress: Float

    public val swipeEdge: Int

    /**
     * Every value is read through helper calls on the BackEvent before any field is assigned. They
     * are primitives, so later changes to the event do not reach this object.
     */
    public constructor(backEvent: BackEvent) {
        val touchX = a_2.a.d(backEvent)
        val touchY = a_2.a.e(backEvent)
        val float = a_2.a.b(backEvent)
        val swipeEdge = a_2.a.c(backEvent)
        this.touchX = touchX
        this.touchY = touchY
        this.progress = float
        this.swipeEdge = swipeEdge
    }

    public override fun toString(): String {
        return StringBuilder().apply {
                append("BackEventCompat{")
                append("touchX=")
                append(touchX)
                append(", touchY=")
                append(touchY)
                append(", progress=")
                append(progress)
                append(", swipeEdge=")
                append(swipeEdge)
                append('}')
            }.toString()
    }

    public companion object {
    }
}
