/*
 * Interface that the application component is cast to so it can inject a PaQAppWidget.
 */
package com.pelnenix.paq.paq_widget;

public interface PaQAppWidget_GeneratedInjector {
  void injectPaQAppWidget(PaQAppWidget appWidget);
}
