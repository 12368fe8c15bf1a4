/*
 * Hilt_PaQAppWidget casts the application's component to this type to inject a PaQAppWidget.
 */
package com.pelnenix.paq.PaQWidget;

public interface PaQAppWidget_GeneratedInjector {
  void injectPaQAppWidget(PaQAppWidget paQAppWidget);
}
