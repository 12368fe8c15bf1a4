package com.pelnenix.analytics.api;

/**
 * Static facade. Each level passes the message and format args unchanged to Timber.
 */
public final class AnalyticsLogger {

  public static void info(String message, Object... args) {
    timber.log.Timber.i(message, args);
  }

  public static void debug(String message, Object... args) {
    timber.log.Timber.d(message, args);
  }

  /** A plain log line, at debug level. */
  public static void log(String message, Object... args) {
    timber.log.Timber.d(message, args);
  }

  public static void d(String message, Object... args) {
    timber.log.Timber.d(message, args);
  }

  /** Logs the calling method's name, at debug level. */
  public static void trace() {
    StackTraceElement[] stack = Thread.currentThread().getStackTrace();
    timber.log.Timber.d(stack.length > 3 ? stack[3].getMethodName() : "trace");
  }

  public static void warn(String message, Object... args) {
    timber.log.Timber.w(message, args);
  }

  public static void error(String message, Object... args) {
    timber.log.Timber.e(message, args);
  }

  public static void logError(String message, Object... args) {
    timber.log.Timber.e(message, args);
  }

  public static void logError(Throwable error, String message) {
    timber.log.Timber.e(error, message);
  }
}
