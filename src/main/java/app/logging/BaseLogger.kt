/*
 * An abstract Timber tree that accepts every priority and turns each log call into a LogRecord
 * passed to emit. An empty or null tag is replaced by defaultTag, and the throwable is dropped.
 */
package app.logging

import android.content.Context
import android.text.TextUtils
import com.pelnenix.utils.id_providers.device.NativeFingerprintProvider

public abstract class BaseLogger(context: Context) : timber.log.Timber.Tree() {

    public companion object{
        @JvmField
        public val defaultTag: String = "Acme"
    }

    init {
        NativeFingerprintProvider.getDeviceId(context)
    }

    public override fun isLoggable(priority: Int): Boolean {
        return true
    }

    final override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        emit(LogRecord(priority, if (TextUtils.isEmpty(tag)) defaultTag else tag, message))
    }

    /**
     * It does nothing by default, so a subclass that does not override emit discards every record.
     */
    public open fun emit(record: LogRecord) {}
}
