/*
 * Decides whether the unlimited-question offer is active and how many whole days remain until the
 * configured end date. Non-production builds read only a local SharedPreferences flag whose key
 * comes from a string resource. Production builds require all of the following: a token other than
 * "us", an authenticated user, the shared config flag not set to true, and at least one full day
 * remaining.
 */
package app.bellavan

import android.content.Context
import android.content.SharedPreferences
import access.state.AccessDataSource
import app.config3.AppConfig
import auth.token.TokenSource
import com.pelnenix.featureconfiguration.SharedFeatureConfiguration
import com.pelnenix.qna.R
import com.pelnenix.qna.api.models.QnaFeatureConfig
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UnlimitedQuestionFeatureConfiguration @Inject constructor(
    private val sharedFeatureConfiguration: SharedFeatureConfiguration,
    private val geolocationService: TokenSource,
    private val subscriptionManager: AccessDataSource,
    private val config: QnaFeatureConfig,
    private val backdoorPreferences: SharedPreferences,
    private val context: Context,
    appBuildConfig: AppConfig
) {

    /**
     * Evaluated once at construction, so the build type cannot change later.
     */
    private val isNotProduction = !appBuildConfig.isProduction()

    private val dateFormat = "yyyy-MM-dd HH:mm:ss"

    /**
     * Re-read from config on every access, so config changes take effect.
     */
    private val unlimitedQuestionEndDate: String
        get() = config.unlimitedQuestionEndDate

    fun daysUntilUnlimitedQuestionEnd(): Int {
        // Parsed in the device's default locale and time zone; a string that doesn't match the
        // pattern makes parse throw.
        val parsedEndDate = SimpleDateFormat(dateFormat, Locale.getDefault()).parse(unlimitedQuestionEndDate)
        val diff = parsedEndDate?.let { endDate ->
            val now = System.currentTimeMillis()
            endDate.time - now
        } ?: 0L

        // Integer division truncates: 36 hours left gives 1, while 20 hours left gives 0, so
        // isEnabled is already false on the last day.
        return (diff / TimeUnit.DAYS.toMillis(1)).toInt()
    }

    suspend fun isEnabled(): Boolean {

        if (isNotProduction) {
            val backdoorKey = context.getString(R.string.qna_enable_unlimited_question_key)
            // Falls back to false when the key has never been set.
            return backdoorPreferences.getBoolean(backdoorKey, false)
        }

        val isCountryUS = geolocationService.fetchToken(false) == "us"
        val isUserLoggedIn = subscriptionManager.isAuthenticated()
        // Computed before the return expression, so the date is parsed even when an earlier
        // condition already fails.
        val remainingDays = daysUntilUnlimitedQuestionEnd()

        // The config check passes only on an explicit false.
        return !isCountryUS &&
            isUserLoggedIn &&
            sharedFeatureConfiguration.getBoolean(BACKDOOR_KEY, CONTROL_FLAG_KEY) == false &&
            remainingDays > 0
    }

    private companion object {
        const val BACKDOOR_KEY = "unlimited_paq"
        const val CONTROL_FLAG_KEY = "isControl"
    }
}
