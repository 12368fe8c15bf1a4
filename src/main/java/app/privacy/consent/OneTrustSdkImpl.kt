/*
 * Adapts the headless consent SDK to RalleToManager. Building the singleton starts the SDK, and
 * banner, consent and UI requests are then answered by it. When the remote config disables the
 * feature, every consent check returns true, and setup only sets initResult to false. Setup and
 * consent events go onto an unlimited channel, so trySend does not fail for lack of capacity.
 */
package app.privacy.consent

import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.config3.AppCoroutineScope
import app.remoteconfig2.ConfigProvider
import app.remoteconfig2.resolve
import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.core.privacy.api.OneTrustConfig
import com.pelnenix.core.privacy.api.PrivacyFeatureConfig
import com.pelnenix.core.privacy.api.SDKId
import com.pelnenix.core.privacy.impl.R
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.privacy.consent.ConsentEventListener
import ralleto.RalleToManager
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OneTrustSdkImpl @Inject constructor(
    internal val context: Context,
    private val configProvider: ConfigProvider<PrivacyFeatureConfig>,
    internal val privacyPreferences: PrivacyPreferenceStore,
    val appScope: AppCoroutineScope,
) : RalleToManager {

    internal val headlessSdk = OTPublishersHeadlessSDK(context)
    /**
     * Resolved on first access. startSdk reads it during init, so the config provider must be
     * ready when this singleton is built.
     */
    private val configLazy = lazy { configProvider.resolve().oneTrustConfig }
    val oneTrustConfig: OneTrustConfig get() = configLazy.value

    /**
     * Null until OneTrustCallback reports. It is true on success and false on failure or when the
     * feature is disabled. checkStatus answers immediately only when it is false.
     */
    internal var initResult: Boolean? = null
    internal var networkCallbackRegistered = false
    /**
     * Keyed by SDK id, with several callbacks per id. On setup failure, OneTrustCallback sends
     * each of them its stored consent.
     */
    internal val groupCallbacks = mutableMapOf<String, MutableList<(Boolean) -> Unit>>()

    internal val eventChannel = Channel<PrivacyEvent>(Channel.UNLIMITED)

    /**
     * Setup begins as soon as the instance is created, before any other method can be called.
     */
    init {
        startSdk(buildSdkParams())
    }

    override suspend fun initialize(): Boolean {
        return withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher, and any positive value counts as true.
            headlessSdk.isBannerShown(context) > 0
        }
    }

    override suspend fun requestConsent(
        activity: FragmentActivity,
        preferenceCenter: Boolean
    ) {
        val bannerShouldShow = initialize()
        val oneTrustConfig = OTConfiguration.OTConfigurationBuilder
            .newInstance()
            .build()
        // The preference center wins when requested. Otherwise the banner shows only if initialize
        // returned true, and if not, nothing is shown.
        when {
            preferenceCenter -> headlessSdk.showPreferenceCenterUI(activity, oneTrustConfig)
            bannerShouldShow -> headlessSdk.showBannerUI(activity, oneTrustConfig)
        }
    }

    fun isGroupConsented(groupId: SDKId): Boolean {
        // A disabled feature means consented. With it enabled, only status 1 counts, so 0 or -1
        // mean not consented.
        return !oneTrustConfig.enabled ||
                headlessSdk.getConsentStatusForGroupId(groupId.id) == 1
    }

    override fun isEnabled(sdkId: SDKId): Boolean {
        return !oneTrustConfig.enabled ||
                headlessSdk.getConsentStatusForSDKId(sdkId.id) == 1
    }

    override suspend fun shouldShowBanner(): Boolean = BannerShownCheck(this)()

    override fun register(listener: ConsentEventListener) {
        val adapter = OneTrustListener(listener, this)
        headlessSdk.addEventListener(adapter)
    }

    override fun setConfig(callback: AnalyticsTracker) {
        val job = AnalyticsEventCollector(this, callback)
        appScope.launch { job() }
    }

    override fun isAvailable(context: Context): Boolean {
        return headlessSdk.isBannerShown(this@OneTrustSdkImpl.context) > 0
    }

    /**
     * When enabled, this keeps the callback and registers a new non-exported receiver whose action
     * is the SDK id, one per call. If setup already failed, it answers at once from stored
     * consent, defaulting to true. While initResult is still null, the callback waits for a
     * broadcast or a setup failure.
     */
    override fun checkStatus(sdkId: SDKId, onNewStatus: (Boolean) -> Unit) {
        if (oneTrustConfig.enabled) {
            groupCallbacks.getOrPut(sdkId.id) { mutableListOf() }.add(onNewStatus)
            val broadcastReceiver = ConsentChangeReceiver(this, sdkId, onNewStatus)
            val intentFilter = IntentFilter(sdkId.id)
            val flags = ContextCompat.RECEIVER_NOT_EXPORTED
            ContextCompat.registerReceiver(context, broadcastReceiver, intentFilter, flags)
            val result = initResult

            if (result == false) {
                val sdkStatus = privacyPreferences.consentMap.toMap().getOrDefault(sdkId.id, true)
                onNewStatus.invoke(sdkStatus)
            }

        } else {
            onNewStatus.invoke(true)
        }
    }

    /**
     * Default params are used unless the build is non-production and the backdoor flag is set. In
     * that case the country code is forced to "gb".
     */
    fun buildSdkParams(): OTSdkParams = OTSdkParams.SdkParamsBuilder.newInstance()
        .apply {
            // Debug setting that forces a GDPR country code
            val forceGdprLocation = privacyPreferences.isNonProduction &&
                    privacyPreferences.backdoorSharedPref.getBoolean(
                        privacyPreferences.context.getString(R.string.prv_force_gdpr_location_key),
                        false
                    )
            if (forceGdprLocation) {
                setOTCountryCode("gb")
            }
        }
        .build()

    fun startSdk(oTSdkParams: OTSdkParams) {
        if (oneTrustConfig.enabled) {
            eventChannel.trySend(PrivacyEvent.SetupStart)
            val storageLocation: String = oneTrustConfig.storageLocation
            val domainUrl: String = oneTrustConfig.domainId
            // Only the language part of the default locale is sent, for example "en" for en-US.
            val languageCode: String = Locale.getDefault().language.trim()

            headlessSdk.startSDK(
                storageLocation,
                domainUrl,
                languageCode,
                oTSdkParams,
                OneTrustCallback(this)
            )

        } else {
            initResult = false
        }
    }
}
