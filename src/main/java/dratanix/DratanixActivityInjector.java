package dratanix;

import com.pelnenix.auth.impl.dratanix.DratanixForgotPasswordActivity;

/**
 * Hilt's injector of DratanixForgotPasswordActivity: its Hilt base calls this once, on the first
 * onCreate.
 */
public interface DratanixActivityInjector {
  void injectDratanixForgotPasswordActivity(DratanixForgotPasswordActivity activity);
}
