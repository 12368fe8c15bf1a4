/*
 * Answers the chat screen's state questions by combining debug backdoor switches, remote config,
 * experiment helpers and two preference stores. Debug overrides apply only when the build is not
 * production. They are read from the injected backdoor preferences on every call. The chat-enabled
 * and disclaimer-seen flags live in the private chatPreferencesFile, while the congrats-seen flag
 * lives in the backdoor preferences. isChatEnabled, and therefore shouldSuppressTutorials, falls
 * through to isMtcVariant, which can trigger the paywall allocation lookup.
 */
package chat.config2

import android.content.Context
import android.content.SharedPreferences
import app.config3.AppConfig
import access.state.AccessDataSource
import chat.config.ChatExperimentConfig
import chat.core.ChatScreenState
import com.pelnenix.feature.chat.impl.R
import javax.inject.Inject
import javax.inject.Singleton
import app.remoteconfig2.ConfigProvider
import com.pelnenix.feature.chat.api.config.ChatFeatureConfig

@Singleton
internal class ChatFeatureGate @Inject constructor(
    private val configProvider: ConfigProvider<ChatFeatureConfig>,
    private val backdoorSharedPref: SharedPreferences,
    private val context: Context,
    private val featureConfiguration: ChatExperimentFeatureConfiguration,
    appBuildConfig: AppConfig,
    private val nonSubPreviewConfiguration: NonSubPreviewConfiguration,
    private val subscriptionManager: AccessDataSource,
    private val similarQuestionsFeatureConfiguration: ChatExperimentConfig,
    private val aiDisclaimerFeatureConfiguration: AiDisclaimerFeatureConfiguration,
) : ChatScreenState {
    /**
     * Computed once at construction, so the build type is fixed for this singleton.
     */
    private val debugBuild = !appBuildConfig.isProduction()
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)

    /**
     * When the debug switch is set, this returns true regardless of sign-in state or the remote
     * flag. Otherwise the answer comes from AiDisclaimerFeatureConfiguration.
     */
    override fun shouldShowAiDisclaimer(): Boolean =
        ((debugBuild && backdoorSharedPref.getBoolean(context.getString(R.string.cht_force_remove_ai_disclaimer_key), false)) ||
                aiDisclaimerFeatureConfiguration.shouldShowAiDisclaimer())

    /**
     * Reads fields of ChatExperimentConfig directly and starts from "control". Authenticated users
     * always get "control". Debug builds take the backdoor string, using that config's own
     * debugBuild. Otherwise, when the A/B test is enabled, any country except cn gets the remote
     * variant, including a null country. For example, countryCode "CN" keeps "control".
     */
    override fun similarQuestionsVariant(): String {
        val configuration = similarQuestionsFeatureConfiguration
        var variant = "control"
        if (!configuration.subscriptionManager.isAuthenticated()) {
            if (configuration.debugBuild) {
                val key = configuration.context.getString(R.string.similar_q_optimization_question_key)
                configuration.backdoorSharedPref.getString(key, "control")?.let { variant = it }
            } else if (configuration.featureConfigHolder.config.similarQABTestEnabled) {
                val countryCode = configuration.geolocationService.getCountryCode()
                if (countryCode == null || !countryCode.equals("cn", ignoreCase = true)) {
                    // The first lookup stores its result in the config's cachedVariant, including
                    // the "control" fallback. Later calls skip the remote read.
                    variant = configuration.cachedVariant
                        ?: (configuration.featureConfiguration.getString(configuration.featureKey, configuration.variableKey) ?: "control")
                            .also { configuration.cachedVariant = it }
                }
            }
        }
        return variant
    }

    override fun isAaVariant(): Boolean {
        // The double negation reduces to debugBuild && the force flag. When that is false, the AA
        // experiment check decides.
        return !(!debugBuild || !backdoorSharedPref.getBoolean(context.getString(R.string.cht_force_aa_variant), false)) ||
            featureConfiguration.isAaExperimentEnabled()
    }

    /**
     * Unauthenticated users get false without any config being read. Otherwise the variant is
     * forced by remote forceMtc or by the debug switch; a null config counts as not forced.
     * Failing that, the user needs the experiment enabled and a paywall bypass allocation. Because
     * || short-circuits, shouldByPassPaywall runs only when the experiment is enabled, so the
     * allocation marker is written only then.
     */
    override fun isMtcVariant(): Boolean = if (subscriptionManager.isAuthenticated().not()) {
        false
    } else {
        val config = configProvider.get()
        (config?.forceMtc == true || (debugBuild && backdoorSharedPref.getBoolean(context.getString(R.string.cht_force_mtc_variant), false))) ||
            (featureConfiguration.isMtcExperimentEnabled() && featureConfiguration.shouldByPassPaywall())
    }

    /**
     * apply() updates the in-memory value at once and writes to disk in the background.
     */
    override fun setHasSeenAiDisclaimer(seen: Boolean) {
        preferences.edit().putBoolean(HAS_SEEN_AI_DISCLAIMER, seen).apply()
    }

    override fun hasSeenAiDisclaimer(): Boolean =
        preferences.getBoolean(HAS_SEEN_AI_DISCLAIMER, false)

    override fun hasSeenFirstQuestionCongratsMessage(): Boolean {
        return backdoorSharedPref.getBoolean(HAS_SEEN_CONGRATS_MESSAGE, false)
    }

    /**
     * Writes only when the flag is not yet set. Repeat calls leave the stored value untouched.
     */
    override fun markFirstQuestionCongratsMessageSeen() {
        if (!hasSeenFirstQuestionCongratsMessage()) backdoorSharedPref.edit().putBoolean(
            HAS_SEEN_CONGRATS_MESSAGE,
            true
        ).apply()
    }

    /**
     * True when the debug switch is set, otherwise whatever NonSubPreviewConfiguration reports.
     */
    override fun isNonSubPreview(): Boolean =
        (debugBuild && backdoorSharedPref.getBoolean(context.getString(R.string.cht_force_non_sub_preview_variant), false)) ||
            nonSubPreviewConfiguration.isNonSubPreview()

    /** MTC users get chat; setChatEnabled switches it on for anyone else, and off again. */
    override fun isChatEnabled(): Boolean =
        preferences.getBoolean(CHAT_ENABLED, false) || isMtcVariant()

    override fun setChatEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(CHAT_ENABLED, enabled).apply()
    }

    /** While chat is on, its own onboarding (the MTC tooltip) takes the place of the home tutorials. */
    override fun shouldSuppressTutorials(): Boolean = isChatEnabled()

    /**
     * CHAT_ENABLED and HAS_SEEN_AI_DISCLAIMER go to chatPreferencesFile. HAS_SEEN_CONGRATS_MESSAGE
     * goes to the backdoor preferences.
     */
    companion object {
        private const val CHAT_ENABLED = "chat_enabled"
        private const val PREF_FILE_NAME = "chatPreferencesFile"
        private const val HAS_SEEN_AI_DISCLAIMER = "has_seen_ai_disclaimer"
        private const val HAS_SEEN_CONGRATS_MESSAGE = "has_seen_first_q_congrats_message"
    }
}
