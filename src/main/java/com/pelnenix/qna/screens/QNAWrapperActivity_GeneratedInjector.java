/*
 * Interface the activity's component is cast to when filling QNAWrapperActivity's fields.
 */
package com.pelnenix.qna.screens;

public interface QNAWrapperActivity_GeneratedInjector {
  void injectQNAWrapperActivity(QNAWrapperActivity qNAWrapperActivity);
}
