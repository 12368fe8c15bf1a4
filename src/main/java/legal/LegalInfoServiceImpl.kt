/*
 * Works out which legal documents the user still has to accept, and stores, deletes or lists them,
 * using a token from geolocationService for every call. getTermsStatus reads the legal page info
 * and the stored consents for privacyPolicy and termsOfUse. It builds a LegalConsent for each
 * section whose current server version has no matching stored consent. The in-memory flag
 * consentAlreadyReceived is set by submitConsent and cleared by invalidate, and while it is set
 * getTermsStatus returns an empty request without any network calls.
 */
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
class LegalInfoServiceImpl @Inject constructor(
  private val appScope: AppCoroutineScope,
  private val geolocationService: TokenSource,
  private val legalInfoApi: LegalInfoApi,
  private val legalConsentApi: LegalConsentService
) : TosRepository {

  /**
   * Lives only in this singleton, so it resets when the process restarts.
   */
  private var consentAlreadyReceived = false

  override suspend fun getTermsStatus(): LegalConsentRequest {
    if (consentAlreadyReceived) {
      Logger2.debug("getLegalConsentRequest: consentAlreadyReceived = [$consentAlreadyReceived], return empty")
      // Both sections null means nothing needs to be accepted.
      return LegalConsentRequest(null, null)
    }

    val accessToken = geolocationService.fetchToken(forceRefresh = false)
    val deviceLocale = Locale.getDefault().language

    // Both requests start in appScope before either is awaited, so they run at the same time, and
    // a failure in either is rethrown by its await.
    val legalInfoUrlsDeferred = appScope.async {
      legalInfoApi.fetchLegalPageInfo(deviceLocale, accessToken)
    }
    val userConsentsDeferred = appScope.async {
      legalConsentApi.getConsents(accessToken, listOf("privacyPolicy", "termsOfUse"))
    }
    val legalInfoUrls = legalInfoUrlsDeferred.await()
    val userConsents = userConsentsDeferred.await()

    //Terms
    val serverTerms = legalInfoUrls.data.legalPageInfo.termsOfUse

    // A consent is requested when none is stored for the section or none matches the current version
    val termsOfUse = (userConsents["termsOfUse"]
        ?.none { it.version == serverTerms.version } ?: true)
        .takeIf { it }
        ?.let {
          // createdDate, ipAddress and uuid are left null on a consent that is still to be
          // requested.
          LegalConsent(
              version = serverTerms.version,
              acceptedCountry = serverTerms.shownCountry,
              userCountry = serverTerms.userCountry,
              legalCategory = "termsOfUse",
              createdDate = null,
              ipAddress = null,
              uuid = null
          )
        }
    //Privacy
    val serverPrivacy = legalInfoUrls.data.legalPageInfo.privacyPolicy

    // Example: stored versions ["1", "2"] and server version "3" give none = true, so a consent is
    // built; a missing key gives null, which becomes true; stored "3" gives false, so the result
    // is null.
    val privacyPolicy = (userConsents["privacyPolicy"]
        ?.none { it.version == serverPrivacy.version } ?: true)
        .takeIf { it }
        ?.let {
          LegalConsent(
              version = serverPrivacy.version,
              acceptedCountry = serverPrivacy.shownCountry,
              userCountry = serverPrivacy.userCountry,
              legalCategory = "privacyPolicy",
              createdDate = null,
              ipAddress = null,
              uuid = null
          )
        }
    // Each field is null when its current version is already accepted.
    return LegalConsentRequest(
        termsOfUser = termsOfUse,
        privacyPolicy = privacyPolicy
    )
  }

  /**
   * Despite its name, this removes every stored consent in both categories.
   */
  override suspend fun getPrivacyStatus() {
    Logger2.debug("removeAllUserConsents ")
    val accessToken = geolocationService.fetchToken(forceRefresh = false)

    val userConsents: Map<String, List<LegalConsent>> =
      legalConsentApi.getConsents(
          locale = accessToken,
          legalCategories = listOf("privacyPolicy", "termsOfUse")
      )

    // Merges both category lists into one; an empty map gives an empty list.
    val allConsents = userConsents.values.flatten()

    legalConsentApi.deleteConsents(ArrayList(allConsents))
  }

  /**
   * Returns the three page URLs from a single fetch and does not look up any consents.
   */
  override suspend fun getHonorCodeStatus(): LegalInfoUrls {
    val accessToken = geolocationService.fetchToken(forceRefresh = false)
    val deviceLocale = Locale.getDefault().language

    val data = legalInfoApi.fetchLegalPageInfo(deviceLocale, accessToken).data.legalPageInfo
    return LegalInfoUrls(
        termsOfUser = data.termsOfUse.url,
        privacyPolicy = data.privacyPolicy.url,
        honorCode = data.honorCode.url
    )
  }

  override suspend fun submitConsent(request: LegalConsentRequest) {
    Logger2.debug("saveLegalConsent [$request]")
    // Set before addConsents, so the flag stays true even if that call throws.
    consentAlreadyReceived = true
    // Drops any null section; privacy comes before terms in the list.
    val list: List<LegalConsent> = listOfNotNull(request.privacyPolicy, request.termsOfUser)
    legalConsentApi.addConsents(ArrayList(list))
  }

  /**
   * Clears both caches and the flag, so the next getTermsStatus queries the server again.
   */
  override fun invalidate() {
    legalInfoApi.clearCache()
    legalConsentApi.clear()
    consentAlreadyReceived = false
  }
}
