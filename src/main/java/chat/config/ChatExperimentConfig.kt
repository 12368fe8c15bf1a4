/*
 * Holds, as one injected instance, the inputs for resolving the similar-questions experiment's
 * variant: the remote feature configuration, access state, a debug switch store, context and
 * location source, plus the experiment and variable keys. Readers share the resolved value through
 * the mutable cachedVariant.
 */
package chat.config

import access.state.AccessDataSource
import android.content.Context
import android.content.SharedPreferences
import app.config3.AppConfig
import auth.token.TokenSource
import chat.config2.ChatExperimentFeatureConfiguration
import com.pelnenix.featureconfiguration.ActiveExperiments
import com.pelnenix.featureconfiguration.SharedFeatureConfiguration
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The similar-questions experiment's inputs. ChatFeatureGate.similarQuestionsVariant reads them
 * and keeps the remote variant it resolved in [cachedVariant].
 */
@Singleton
class ChatExperimentConfig @Inject constructor(
    val featureConfiguration: SharedFeatureConfiguration,
    val subscriptionManager: AccessDataSource,
    val backdoorSharedPref: SharedPreferences,
    val context: Context,
    val geolocationService: TokenSource,
    val featureConfigHolder: ChatExperimentFeatureConfiguration,
    appBuildConfig: AppConfig,
) {
    /**
     * Computed once at construction: true for every build that is not production.
     */
    val debugBuild = !appBuildConfig.isProduction()
    /**
     * The experiment's key and the name of the variable read under it together locate the remote
     * variant value.
     */
    val featureKey = ActiveExperiments.SIMILAR_Q.featureKey
    val variableKey = "variant"
    /**
     * Stays null until a reader stores a variant; as the instance is scoped singleton, a stored
     * value is seen by every later reader.
     */
    var cachedVariant: String? = null
}
