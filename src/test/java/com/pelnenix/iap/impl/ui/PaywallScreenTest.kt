package com.pelnenix.iap.impl.ui

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import com.pelnenix.feature.chat.impl.ui.openChat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

/** The chat screen's paywall, opened as ChatFragment.startPaywallActivity opens it. */
@RunWith(AndroidJUnit4::class)
class PaywallScreenTest {

    @Test
    fun chatPaywallOpensThePaywallFragmentWithItsTitle() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val controller = openChat()
        val chat = controller.get().supportFragmentManager.findFragmentById(
            com.pelnenix.feature.chat.impl.R.id.container) as ChatFragment

        chat.startPaywallActivity()
        ShadowLooper.idleMainLooper()

        val wrapper = chat.childFragmentManager.fragments.single { it.javaClass.simpleName == "IAPPaywallFullscreenWrapper" }
        val paywall: Fragment? = wrapper.childFragmentManager.findFragmentById(com.pelnenix.iap.impl.R.id.paywallContainer)
        assertNotNull(paywall)
        assertEquals("IAPPaywallFragment", paywall!!.javaClass.simpleName)
        val title = paywall.requireView().findViewById<TextView>(com.pelnenix.iap.impl.R.id.title)
        val expected = context.getString(chat.chatPaywallConfig.chatPaywallStrings.mainTitle)
        assertEquals(expected, title.text.toString())
        val buy = paywall.requireView().findViewById<TextView>(com.pelnenix.iap.impl.R.id.continueBtn)
        assertEquals(context.getString(com.pelnenix.iap.impl.R.string.sub_modal_btn_continue), buy.text.toString())
        assertNotNull(paywall.requireView().findViewById<android.widget.ImageView>(com.pelnenix.iap.impl.R.id.closeBtn).drawable)
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
