/*
 * Injection entry point that HiltForgotPasswordActivity casts its component to.
 */
package com.pelnenix.auth.impl;

public interface ForgotPasswordComponent {
  void injectForgotPasswordActivity(ForgotPasswordActivity activity);
}
