package com.pelnenix.app;

public interface PelnenixStudyApp_GeneratedInjector {
  /**
   * Hilt_PelnenixStudyApp casts its component to this type to inject the application's fields.
   */
  void injectPelnenixStudyApp(PelnenixStudyApp pelnenixStudyApp);
}
