/*
 * Per-hook settings, where mandatory decides whether a failure aborts HooksManager execution.
 */
package com.pelnenix.sdk.auth.hook

data class HookPolicy(var mandatory: Boolean, var retries: Int? = 1)
