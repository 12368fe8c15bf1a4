package logging

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter
import java.util.ArrayList

/**
 * Only a namespace: the constructor is private and init always throws, so no instance is ever
 * made.
 */
class Logger2 private constructor() {

    init {
        throw AssertionError()
    }

    abstract class Tree {
        /**
         * Per-thread tag for the next log call from that thread. It is null when none was set.
         */
        val explicitTag = ThreadLocal<String>()

        open fun isLoggable(priority: Int): Boolean {
            return true
        }

        /** Log a debug message with optional format args.  */
        open fun debug(message: String?, vararg args: Any?) {
            log(Log.DEBUG, null, message, *args)
        }

        /** Log a debug exception.  */
        open fun debug(t: Throwable?) {
            log(Log.DEBUG, t, null)
        }

        /** Log a debug exception and a message with optional format args.  */
        open fun debug(t: Throwable?, message: String?, vararg args: Any?) {
            log(Log.DEBUG, t, message, *args)
        }

        /** Log an error with optional format args.  */
        open fun error(message: String?, vararg args: Any?) {
            log(Log.ERROR, null, message, *args)
        }

        /** Log an error exception.  */
        open fun error(t: Throwable?) {
            log(Log.ERROR, t, null)
        }

        /** Log an error exception and a message with optional format args.  */
        open fun error(t: Throwable?, message: String?, vararg args: Any?) {
            log(Log.ERROR, t, message, *args)
        }

        /** Log an info message with optional format args.  */
        open fun info(message: String?, vararg args: Any?) {
            log(Log.INFO, null, message, *args)
        }

        /** Log a verbose message with optional format args.  */
        open fun verbose(message: String?, vararg args: Any?) {
            log(Log.VERBOSE, null, message, *args)
        }

        /** Log a verbose exception and a message with optional format args.  */
        open fun verbose(t: Throwable?, message: String?, vararg args: Any?) {
            log(Log.VERBOSE, t, message, *args)
        }

        /** Log a warning message with optional format args.  */
        open fun warn(message: String?, vararg args: Any?) {
            log(Log.WARN, null, message, *args)
        }

        /** Log a warning exception and a message with optional format args.  */
        open fun warn(t: Throwable?, message: String?, vararg args: Any?) {
            log(Log.WARN, t, message, *args)
        }

        /** Timber's short names for the calls above: d debug, e error, i info, w warn, v verbose. */
        fun d(message: String?, vararg args: Any?) = debug(message, *args)

        fun d(t: Throwable?) = debug(t)

        fun d(t: Throwable?, message: String?, vararg args: Any?) = debug(t, message, *args)

        fun e(message: String?, vararg args: Any?) = error(message, *args)

        fun e(t: Throwable?) = error(t)

        fun e(t: Throwable?, message: String?, vararg args: Any?) = error(t, message, *args)

        fun i(message: String?, vararg args: Any?) = info(message, *args)

        fun w(message: String?, vararg args: Any?) = warn(message, *args)

        fun w(t: Throwable?, message: String?, vararg args: Any?) = warn(t, message, *args)

        fun v(message: String?, vararg args: Any?) = verbose(message, *args)

        fun v(t: Throwable?, message: String?, vararg args: Any?) = verbose(t, message, *args)

        /** Log a message with optional format args at debug level. */
        fun log(message: String?, vararg args: Any?) = debug(message, *args)

        /** Log at `priority` a message with optional format args.  */
        fun log(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
            // The tag is read and cleared before the loggable check, so a one-time tag is used up
            // even when this call is dropped and never carries over to a later message.
            val tag = explicitTag.get()
            if (tag != null) {
                explicitTag.remove()
            }
            if (!isLoggable(priority)) {
                return
            }
            var message = message
            if (message == null || message.isEmpty()) {
                // Nothing to log without a message or a throwable.
                if (t == null) {
                    return
                }
                // A throwable with no message becomes the whole message.
                message = stackTraceToString(t)
            } else {
                // Formats only when args are given, so a message containing a literal percent sign
                // and no args passes through unchanged.
                if (args.isNotEmpty()) {
                    message = message.format(*args)
                }
                if (t != null) {
                    // The stack trace goes on its own line after the formatted text.
                    message += "\n" + stackTraceToString(t)
                }
            }
            write(priority, tag, message)
        }

        abstract fun write(priority: Int, tag: String?, message: String)

        companion object {
            fun stackTraceToString(t: Throwable): String {
                // 256 is only the initial capacity; the buffer grows for longer traces.
                val sw = StringWriter(256)
                // Autoflush is off, so the flush below is needed before the buffer is read.
                val pw = PrintWriter(sw, false)
                t.printStackTrace(pw)
                pw.flush()
                return sw.toString()
            }
        }
    }

    /** Dispatches every call to all planted trees. */
    companion object Forest : Tree() {
        val trees = ArrayList<Tree>()

        /**
         * Dispatch iterates this array without locking. Volatile makes a replaced array visible to
         * every thread, and each loop sees either the old array or the new one in full.
         */
        @Volatile var treeArray = arrayOf<Tree>()

        /**
         * Each tree applies its own isLoggable and its own tag, so one call can be written by some
         * trees and dropped by others.
         */
        override fun debug(message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.debug(message, *args)
            }
        }

        override fun debug(t: Throwable?) {
            for (tree in treeArray) {
                tree.debug(t)
            }
        }

        override fun debug(t: Throwable?, message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.debug(t, message, *args)
            }
        }

        override fun error(message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.error(message, *args)
            }
        }

        override fun error(t: Throwable?) {
            for (tree in treeArray) {
                tree.error(t)
            }
        }

        override fun error(t: Throwable?, message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.error(t, message, *args)
            }
        }

        override fun info(message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.info(message, *args)
            }
        }

        /**
         * Forest's overrides forward straight to the planted trees and never reach this. Calling
         * log() directly on Forest would end here and throw.
         */
        override fun write(priority: Int, tag: String?, message: String) {
            throw AssertionError()
        }

        override fun verbose(message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.verbose(message, *args)
            }
        }

        override fun verbose(t: Throwable?, message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.verbose(t, message, *args)
            }
        }

        override fun warn(message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.warn(message, *args)
            }
        }

        override fun warn(t: Throwable?, message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.warn(t, message, *args)
            }
        }

        /** Sets a one-time tag on every planted tree for its next log call; returns the forest. */
        fun setTag(tag: String?): Tree {
            // Because explicitTag is a ThreadLocal, this sets the tag only for the calling thread.
            // Each tree clears it on its next log call from that thread.
            for (tree in treeArray) {
                tree.explicitTag.set(tag)
            }
            return this
        }

        /** Timber's name for setTag. */
        fun tag(tag: String?): Tree = setTag(tag)

        /** The forest itself, for callers that log through `Logger2.forest`. */
        val forest: Forest
            get() = this
    }
}
