package legal

import app.legal.LegalConsentService
import app.legal.LegalInfoApi
import com.pelnenix.contentaccess.api.tos.LegalConsent
import com.pelnenix.contentaccess.api.tos.LegalConsentRequest
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.async
import logging.Logger2
import app.config3.AppCoroutineScope
import auth.token.TokenSource
import app.tos.LegalInfoUrls
import app.tos.TosRepository

@Singleton
internal class LegalInfoServiceImpl @Inject constructor(
  private val appScope: AppCoroutineScope,
  private val geolocationService: TokenSource,
  private val legalInfoApi: LegalInfoApi,
  private val legalConsentApi: LegalConsentService
) : TosRepository {

  /**
   * Set once a consent is saved and cleared only by invalidate; while set, getLegalConsentRequest
   * makes no network calls.
   */
  private var consentAlreadyReceived = false

  override suspend fun getLegalConsentRequest(): LegalConsentRequest {
    // A request with both sections null means there is nothing to ask the user.
    if (consentAlreadyReceived) {
      Logger2.log("getLegalConsentRequest: consentAlreadyReceived = [$consentAlreadyReceived], return empty")
      return LegalConsentRequest(null, null)
    }

    val accessToken = geolocationService.fetchToken(refresh = false)
    // Only the language code is sent, for example "en" from en_US.
    val deviceLocale = Locale.getDefault().language

    // Both requests start before either is awaited, so they run concurrently on the app scope with
    // the same token.
    val legalInfoUrlsDeferred = appScope.async {
      legalInfoApi.fetchLegalPageInfo(deviceLocale, accessToken)
    }
    val userConsentsDeferred = appScope.async {
      legalConsentApi.getConsents(accessToken, listOf("privacyPolicy", "termsOfUse"))
    }
    val legalInfoUrls = legalInfoUrlsDeferred.await()
    val userConsents = userConsentsDeferred.await()

    //Terms
    val serverTerms = legalInfoUrls.data.legalInfo.termsOfUse

    // A consent is requested when none is stored for the section or none matches the current version
    val termsOfUse = (userConsents["termsOfUse"]
        ?.none { it.version == serverTerms.version } ?: true)
        .takeIf { it }
        ?.let {
          LegalConsent(
              version = serverTerms.version,
              shownCountry = serverTerms.shownCountry,
              userCountry = serverTerms.userCountry,
              siteSection = "termsOfUse"
          )
        }
    //Privacy
    val serverPrivacy = legalInfoUrls.data.legalInfo.privacyPolicy

    // Same rule as terms: ask again when no stored privacy consent matches the server's current
    // version.
    val privacyPolicy = (userConsents["privacyPolicy"]
        ?.none { it.version == serverPrivacy.version } ?: true)
        .takeIf { it }
        ?.let {
          LegalConsent(
              version = serverPrivacy.version,
              shownCountry = serverPrivacy.shownCountry,
              userCountry = serverPrivacy.userCountry,
              siteSection = "privacyPolicy"
          )
        }
    return LegalConsentRequest(
        termsOfUser = termsOfUse,
        privacyPolicy = privacyPolicy
    )
  }

  override suspend fun removeAllUserConsents() {
    Logger2.log("removeAllUserConsents ")
    val accessToken = geolocationService.fetchToken(refresh = false)

    val userConsents: Map<String, List<LegalConsent>> =
      legalConsentApi.getConsents(
          authToken = accessToken,
          siteSections = listOf("privacyPolicy", "termsOfUse")
      )

    // Both sections are merged into one list, which is empty when nothing is stored.
    val allConsents = userConsents.values.flatten()

    legalConsentApi.deleteConsents(allConsents)
  }

  override suspend fun getLegalInfoUrls(): LegalInfoUrls {
    val accessToken = geolocationService.fetchToken(refresh = false)
    val deviceLocale = Locale.getDefault().language

    val data = legalInfoApi.fetchLegalPageInfo(deviceLocale, accessToken).data.legalInfo
    return LegalInfoUrls(
        termsUrl = data.termsOfUse.url,
        privacyUrl = data.privacyPolicy.url,
        honorCodeUrl = data.honorCode.url
    )
  }

  override suspend fun saveLegalConsent(request: LegalConsentRequest) {
    Logger2.log("saveLegalConsent [$request]")
    // The flag is set before addConsents runs, so it stays set even if that call throws.
    consentAlreadyReceived = true
    // Null sections are dropped, so addConsents may receive an empty list.
    val list: List<LegalConsent> = listOfNotNull(request.privacyPolicy, request.termsOfUser)
    legalConsentApi.addConsents(list)
  }

  override fun invalidate() {
    legalInfoApi.clearCache()
    legalConsentApi.clear()
    // Clearing the flag makes the next consent check fetch fresh data.
    consentAlreadyReceived = false
  }
}
