/*
 * Models one-shot effects that the MFA flow emits. These include a code-request throttle notice,
 * opening a FAQ URL, dialog dismiss or confirm outcomes and leaving the flow. The two plain
 * classes define value equality by hand, so a consumer can compare or de-duplicate effects. The
 * objects are singletons and compare by identity.
 */
package com.pelnenix.auth.impl.mfa

import kotlin.time.Duration.Companion.seconds

sealed class MfaEffect2 {

    class RequestCodeTooOften : MfaEffect2() {

        /**
         * 20 seconds expressed as milliseconds, which is 20000. It is fixed for every instance.
         */
        val threshold: Long = 20.seconds.inWholeMilliseconds

        override fun toString(): String {
            return "RequestCodeTooOften(threshold=$threshold)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RequestCodeTooOften) return false

            // threshold is the same constant on every instance, so any two RequestCodeTooOften
            // values are equal and share one hash code.
            if (threshold != other.threshold) return false

            return true
        }

        override fun hashCode(): Int {
            return threshold.hashCode()
        }
    }

    class OpenFaq(val url: String) : MfaEffect2() {
        override fun toString(): String {
            return "OpenFaq(url=$url)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenFaq) return false

            // Two OpenFaq effects are equal exactly when their URL strings are equal.
            if (url != other.url) return false

            return true
        }

        override fun hashCode(): Int {
            return url.hashCode()
        }
    }

    /**
     * Sealed, so a when over the dialog outcomes must handle exactly DialogDismiss and
     * DialogConfirm.
     */
    sealed class DialogEffect : MfaEffect2() {
        object DialogDismiss : DialogEffect()
        object DialogConfirm : DialogEffect()
    }

    object ExitFlow : MfaEffect2()
}
