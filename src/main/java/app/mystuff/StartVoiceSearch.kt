/*
 * Starts voice search from the microphone button. It logs the click, builds a speech-to-text
 * intent with the localized prompt title and launches it through the fragment's result launcher.
 * If no activity can take the intent, it logs the error and lets Google Play services show its own
 * error dialog.
 */
package app.mystuff

import android.content.ActivityNotFoundException
import app.analytics.views.MyStuffAnalyticsEvent
import app.analytics.views.RioAnalyticsTracker
import com.pelnenix.feature.myfolder.impl.R
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffFragment
import com.pelnenix.utils.speech.SpeechHandler
import com.google.android.gms.common.GoogleApiAvailability
import logging.Logger2

class StartVoiceSearch(
    private val fragment:MyStuffFragment
) : () -> Unit {
    override fun invoke() {
        try {
            (fragment.myStuffAnalyticsHandler as RioAnalyticsTracker).track(MyStuffAnalyticsEvent.MicrophoneClick)
            val speechToTextIntent = fragment.speechHandler.getSpeechToTextIntent()
            val speechIntent = SpeechHandler.setPromptTitle(
                fragment.getString(R.string.my_stuff_voice_say),
                speechToTextIntent
            )
            // Throws ActivityNotFoundException when nothing can handle the intent, which sends
            // control to the catch block.
            fragment.resultLauncher.launch(speechIntent)
        } catch (e: ActivityNotFoundException) {
            Logger2.forest.e(e)
            // No speech recognizer available: let Google Play services offer a fix if it is the cause
            val googlePlayServicesAvailable = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(fragment.requireContext())
            // Zero is ConnectionResult.SUCCESS, so no dialog appears when Play services are fine;
            // getErrorDialog may return null, hence the safe call.
            if (googlePlayServicesAvailable != 0) {
                GoogleApiAvailability.getInstance()
                    .getErrorDialog(fragment.requireActivity(), googlePlayServicesAvailable, 1)?.show()
            }
        }
    }
}
