/*
 * Suspend callbacks for captcha events that do nothing by default, so subclasses override only the
 * events they need.
 */
package com.pelnenix.sdk.auth

abstract class CaptchaCallback {
    open suspend fun onCaptchaDisplayed() {}
    open suspend fun onBlockDisplayed() {}
    open suspend fun onCaptchaFailure() {}
    open suspend fun onCaptchaSuccess() {}
}
