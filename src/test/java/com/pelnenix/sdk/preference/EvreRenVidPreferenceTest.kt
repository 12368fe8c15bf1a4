/*
 * Builds BackdoorActivity and finds its single PreferenceFragmentCompat. It checks that the
 * "pref_evreren_vid" item shows "disabled" as its summary and that clicking it puts that same text
 * on the system clipboard.
 */
package com.pelnenix.sdk.preference

import android.content.ClipboardManager
import android.content.Context
import androidx.preference.PreferenceFragmentCompat
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.ui.backdoor.BackdoorActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The backdoor's networking item that shows the bot-protection visitor id (the built-in config turns bot protection off). */
@RunWith(AndroidJUnit4::class)
class EvreRenVidPreferenceTest {

    @Test
    fun withBotProtectionOffTheItemShowsAndCopiesDisabled() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        val backdoor = Robolectric.buildActivity(BackdoorActivity::class.java).setup()
        // Idling the main looper lets the fragment commit, so the preference fragment exists
        // before it is looked up; single() fails if there are none or several.
        ShadowLooper.idleMainLooper()
        val fragment = backdoor.get().supportFragmentManager.fragments.filterIsInstance<PreferenceFragmentCompat>().single()
        val item = fragment.findPreference<EvreRenVidPreferenceV2>("pref_evreren_vid")!!
        assertEquals("disabled", item.summary)

        item.performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("disabled", clip.getItemAt(0).text.toString())
        // The activity is torn down and the looper idled, so its posted teardown work runs within
        // this test.
        backdoor.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
