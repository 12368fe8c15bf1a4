package com.pelnenix.analytics.api;

/**
 * Static facade. Each level passes the message and format args unchanged to rz.a_2.a.
 */
public final class AnalyticsLogger {

  public static void info(String message, Object... args) {
    rz.a_2.a.a(message, args);
  }

  public static void debug(String message, Object... args) {
    rz.a_2.a.d(message, args);
  }

  public static void error(String message, Object... args) {
    rz.a_2.a.h(message, args);
  }
}
