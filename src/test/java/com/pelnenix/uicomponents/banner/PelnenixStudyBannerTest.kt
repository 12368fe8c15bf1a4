package com.pelnenix.uicomponents.banner

import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.uicomponents.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The banner that the chat, the search camera and the editor show (PelnenixStudyBanner.makeBanner). */
@RunWith(AndroidJUnit4::class)
class PelnenixStudyBannerTest {

    @Test
    fun iconMessageActionAndCloseDoNotLieOverOneAnother() {
        val banner = PelnenixStudyBanner.makeBanner(ApplicationProvider.getApplicationContext(), "Saved to My Stuff",
            R.color.horizon_neutral_900, R.drawable.horizon_ic_snackbar_success, R.color.horizon_success_100,
            PelnenixStudyBanner.TIMEOUT_INDEFINITE, null, true, "Undo", {}, null)
        banner.bannerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        banner.bannerView.layout(0, 0, 1080, banner.bannerView.measuredHeight)

        assertTrue(banner.icon.width > 0)
        // The message and the action button start after the icon, and the action button lies under the message.
        assertTrue(banner.message.left >= banner.icon.right)
        assertTrue(banner.actionButton.left >= banner.icon.right)
        assertTrue(banner.actionButton.top >= banner.message.bottom)
        // The close button that the code shows has an image to see and tap, at the end.
        assertTrue(banner.closeButton.width > 0 && banner.closeButton.left >= banner.message.right)
    }
}
