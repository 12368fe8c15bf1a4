/*
 * Orders pairs by a rule chosen by kind. Kind 0 compares android.util.Size values by area; any
 * other kind compares InstrumentReport values through compareWith, guarded by CrashGuard.
 */
package app.dispatch

import android.util.Size
import crashguard.CrashGuard
import instrument.InstrumentReport
import reporting.ReportHandler
import java.util.Comparator

class SwitchComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(obj: Any?, obj2: Any?): Int {
        when (kind) {
            0 -> {
                val size = obj as Size
                val size2 = obj2 as Size
                // Areas are multiplied as Long so large sizes cannot overflow Int: 50000×50000 is
                // 2.5 billion. signum then reduces the difference to -1, 0 or 1.
                return java.lang.Long.signum(size.width.toLong() * size.height - size2.width.toLong() * size2.height)
            }

            else -> {
                val report = obj as InstrumentReport
                val other = obj2 as InstrumentReport
                // Both a guarded handler and a throwing comparison return 0, so such pairs sort as
                // equal.
                if (CrashGuard.isCrashing(ReportHandler::class.java)) {
                    return 0
                }
                try {
                    return report.compareWith(other)
                } catch (throwable: Throwable) {
                    CrashGuard.handle(ReportHandler::class.java, throwable)
                    return 0
                }
            }
        }

    }
}
