/*
 * Hilt_MtcNotDialogActivity casts its component to this type to inject the activity.
 */
package com.pelnenix.app;

public interface MtcNotDialogActivity_GeneratedInjector {
  void injectMtcNotDialogActivity(MtcNotDialogActivity mtcNotDialogActivity);
}
