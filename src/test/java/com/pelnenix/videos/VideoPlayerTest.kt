/*
 * Opens VideoPlayerActivity directly from its createIntent for one library video, with the test
 * app's fake server supplying the playback address. Before building the player, openPlayer opens
 * and tears down the home screen for the given email, then registers the video's media URL on the
 * server. That order means the address already exists when the player is created. One test adds
 * the email to the server's subscribers and waits for a media item whose URI ends with the
 * registered path. The other uses an email that was never added and waits for the paywall
 * fragment.
 */
package com.pelnenix.videos

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.openHome
import com.pelnenix.app.shownTexts
import com.pelnenix.app.waitFor
import com.pelnenix.videos.model.network.VideoModel
import com.pelnenix.videos.ui.videoplayer.view.VideoPlayerActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** A video of the library, opened from the player's own intent: it plays from the address that the server gives a subscriber. */
@RunWith(AndroidJUnit4::class)
class VideoPlayerTest {
    private val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
    /**
     * The id "vid-7" is the key under which openPlayer fills the fake server's library.
     */
    private val video = VideoModel("Derivatives in ten minutes", null, null, "vid-7", 600, "Study Videos", "video", null, null)

    private fun openPlayer(email: String): ActivityController<VideoPlayerActivity> {
        // Home is destroyed immediately. Only its effects for this email are needed before the
        // player opens.
        openHome(email).pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        // The media address is the server's "odin" base URL plus a path, which the subscriber test
        // later matches with endsWith.
        app.server.videos.library["vid-7"] = app.server.url("odin") + "media/vid-7.mp4"
        return Robolectric.buildActivity(VideoPlayerActivity::class.java,
            VideoPlayerActivity.createIntent(app, video, "test")).setup()
    }

    @Test
    fun aSubscriberPlaysTheVideo() {
        // The email must be in subscribers before openPlayer runs, so the player sees a subscriber
        // from the start.
        app.server.subscribers += "watch@example.com"
        val player = openPlayer("watch@example.com")
        // The player gets its item only after some time passes, so the test polls until
        // currentMediaItem is set.
        waitFor(20) { player.get().mediaPlayer.player.currentMediaItem != null }
        // The !! calls fail the test if the item has no playback properties.
        assertTrue(player.get().mediaPlayer.player.currentMediaItem!!.playbackProperties!!.uri.toString().endsWith("media/vid-7.mp4"))
        assertTrue("Derivatives in ten minutes" in shownTexts(player.get().window.decorView))

        player.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** Without a plan the server is not asked for the video: the player stays empty and the videos paywall opens. */
    @Test
    fun withoutAPlanThePaywallOpens() {
        val player = openPlayer("free@example.com")
        // The paywall fragment is matched by its simple class name among the fragments currently
        // in the player.
        waitFor(100) { player.get().supportFragmentManager.fragments.any { it.javaClass.simpleName == "IAPPaywallFullscreenWrapper" } }
        // Even with the paywall open, the player must hold no media item.
        assertNull(player.get().mediaPlayer.player.currentMediaItem)

        // Teardown, then idling, so the destroy work runs before the next test.
        player.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
