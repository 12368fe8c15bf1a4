/*
 * Reports camera search and camera and photo permission screens and taps. Each method first
 * records either a screen name or an event with a one-entry parameter map through analyticsService
 * from BaseAnalyticsTracker. Most of the camera methods then also build a clickstream event from
 * cameraRioEventFactory and pass it to rioSDK.addListener. Methods that only call
 * analyticsService, such as the photo denial and photo settings ones, produce nothing for rioSDK.
 * As a singleton, one instance and its injected factory and session are shared by all callers in
 * its injection component. The methods keep no state of their own, so they may be called in any
 * order.
 */
package app.clickstream.events

import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.analytics.api.BaseAnalyticsTracker
import app.analytics.AnalyticsSession
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CameraSearchAnalytics @Inject constructor(
    analytics: AnalyticsTracker,
    val cameraRioEventFactory: CameraEventsComponent,
    val rioSDK: AnalyticsSession,
) :
    BaseAnalyticsTracker(analytics) {

    fun onCameraPermissionDeny() {
        // Deny and agree send the same event name and differ only in the map value. The Boolean
        // passed to CameraPermissionsResponseEvent carries the same choice, false here.
        analyticsService.trackEvent("CameraPermissions.Tap", hashMapOf("CameraPermissions" to "deny"))
        rioSDK.addListener(CameraPermissionsResponseEvent(cameraRioEventFactory, false))
    }

    fun showCameraPermissionPrompt() {
        // The prompt display is recorded as a screen name rather than a tracked event, alongside a
        // separate view event.
        analyticsService.setScreenName("CameraPermissions.Display")
        rioSDK.addListener(CameraPermissionsViewEvent(cameraRioEventFactory))
    }

    fun onCameraPermissionAgree() {
        analyticsService.trackEvent("CameraPermissions.Tap", hashMapOf("CameraPermissions" to "agree"))
        rioSDK.addListener(CameraPermissionsResponseEvent(cameraRioEventFactory, true))
    }

    fun onDeniedCameraPermissionCancel() {
        analyticsService.trackEvent("DeniedCameraPermissions.Tap", hashMapOf("DeniedCameraPermissions" to "cancel"))
    }

    fun showDeniedCameraPermission() {
        analyticsService.setScreenName("DeniedCameraPermissions.Display")
        rioSDK.addListener(CameraPermissionsDeniedViewEvent(cameraRioEventFactory))
    }

    fun onDeniedCameraPermissionOk() {
        analyticsService.trackEvent("DeniedCameraPermissions.Tap", hashMapOf("DeniedCameraPermissions" to "ok"))
    }

    fun onCameraSearchClose() {
        analyticsService.setScreenName("camera_search.close")
        rioSDK.addListener(CameraCancelEvent(cameraRioEventFactory))
    }

    fun onSubmitToOcr() {
        analyticsService.setScreenName("camera_search.submit_to_ocr")
    }

    /**
     * The caller's source string goes into the "source" parameter and into CameraSearchViewEvent,
     * so one value, for example "home", appears in both reports.
     */
    fun showCameraSearch(source: String) {
        analyticsService.trackEvent("camera_search.view", hashMapOf("source" to source))
        rioSDK.addListener(CameraSearchViewEvent(cameraRioEventFactory, source))
    }

    fun showDeniedCameraSettingsPrompt() {
        analyticsService.setScreenName("DeniedCameraPermissions.Settings.Display")
    }

    fun onDeniedCameraSettingsTap() {
        analyticsService.setScreenName("DeniedCameraPermissions.Settings.Tap")
        rioSDK.addListener(CameraSettingsInteractionEvent(cameraRioEventFactory))
    }

    fun showCameraTooltip() {
        // The "feature" value matches the contentValue that CameraSearchTooltipView puts in its
        // clickstream event.
        analyticsService.trackEvent("fnd.Tool tip > viewed", hashMapOf("feature" to "camera search screen"))
        rioSDK.addListener(CameraSearchTooltipView(cameraRioEventFactory))
    }

    /**
     * Photo prompt responses mirror the camera ones but use PhotoPermissionResponseEvent, with
     * true for agree and false for deny.
     */
    fun onPhotoPermissionDeny() {
        analyticsService.trackEvent("PhotoPermissions.Tap", hashMapOf("PhotoPermissions" to "deny"))
        rioSDK.addListener(PhotoPermissionResponseEvent(cameraRioEventFactory, false))
    }

    fun showPhotoPermissionPrompt() {
        analyticsService.setScreenName("PhotoPermissions.Display")
        rioSDK.addListener(PhotoPermissionsViewEvent(cameraRioEventFactory))
    }

    fun onPhotoPermissionAgree() {
        analyticsService.trackEvent("PhotoPermissions.Tap", hashMapOf("PhotoPermissions" to "agree"))
        rioSDK.addListener(PhotoPermissionResponseEvent(cameraRioEventFactory, true))
    }

    fun onDeniedPhotoPermissionCancel() {
        analyticsService.trackEvent("DeniedPhotoPermissions.Tap", hashMapOf("DeniedPhotoPermissions" to "cancel"))
    }

    fun showDeniedPhotoPermission() {
        analyticsService.setScreenName("DeniedPhotoPermissions.Display")
    }

    fun onDeniedPhotoSettingsTap() {
        analyticsService.setScreenName("DeniedPhotoPermissions.Settings.Tap")
    }

    fun onDeniedPhotoPermissionOk() {
        analyticsService.trackEvent("DeniedPhotoPermissions.Tap", hashMapOf("DeniedPhotoPermissions" to "ok"))
    }

    fun showDeniedPhotoSettingsPrompt() {
        analyticsService.setScreenName("DeniedPhotoPermissions.Settings.Display")
    }

    fun onTakePictureTap() {
        // The shutter tap is recorded both as a screen name and as a CameraDoneEvent.
        analyticsService.setScreenName("camera_search.take_picture.tap")
        rioSDK.addListener(CameraDoneEvent(cameraRioEventFactory))
    }
}
