/*
 * Supplies an MfaSupportInterceptor to whatever depends on this provider.
 */
package app.config4

import app.mfa.MfaSupportInterceptor

interface ConfigProvider {
    fun mfaSupportInterceptor(): MfaSupportInterceptor
}
