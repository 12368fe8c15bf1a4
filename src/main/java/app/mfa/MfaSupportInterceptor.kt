/*
 * OkHttp interceptor that marks outgoing requests as MFA-capable. It decides from config on each
 * request; when MFA support applies, it sends a rebuilt request with the MFA-supported header set
 * to true. Otherwise the request passes through unchanged.
 */
package app.mfa

import com.pelnenix.auth.impl.R
import okhttp3.Interceptor
import okhttp3.Response
import app.remoteconfig.FoundationConfigStore
import java.io.IOException

class MfaSupportInterceptor(
    private val authConfig: FoundationConfigStore
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = with(authConfig) {
            // When the backdoor preference is on, a local force preference decides instead of the
            // remote configuration flag; both preferences default to false.
            if (preferences.getBoolean(context.getString(R.string.auth_pref_flow_backdoor_enabled_key), false)) {
                preferences.getBoolean(context.getString(R.string.auth_pref_auth_force_mfa_support_key), false)
            } else {
                foundationConfiguration.isMfaEnabled
            }
        }
        return if (newRequest) {
            chain.proceed(
                chain.request()
                    .newBuilder()
                    .removeHeader("x-pelnenix-auth-mfa-supported")
                    .header("x-pelnenix-auth-mfa-supported", "true")
                    .build()
            )
        } else {
            chain.proceed(chain.request())
        }
    }
}
