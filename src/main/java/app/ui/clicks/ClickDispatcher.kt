/*
 * Single click listener whose integer type picks a handler, each casting the stored target to a
 * specific class: a modal view factory, a pin input, an anti-cheat fragment, a feature backdoor
 * fragment, an onboarding slide, or g_2 as the fallback.
 */
package app.ui.clicks

import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.analytics.events.NavigationCommands
import anticheat.ui.AntiCheatFragment
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory
import com.pelnenix.featureconfiguration.backdoor.FeaturesBackdoorFragment
import com.pelnenix.uicomponents.browsing.BrowserActivity
import com.pelnenix.uicomponents.components.onboarding.fantaOnboarding.FantaBoardingSlidePageFragment
import com.pelnenix.uicomponents.mfacode.PinInputView
import com.lansano.otpublishers.headless.UI.fragment.g_2

class ClickDispatcher(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A target of the wrong class for its type fails with ClassCastException at click time.
        when (type) {
            0 -> DefaultInAppMessageModalViewFactory.a(
                target as DefaultInAppMessageModalViewFactory,
                view
            )

            1 -> with(target as PinInputView) {
                // Clears the pin only when its length equals maxLength; null text never matches.
                if (text?.length == maxLength) {
                    setText("", TextView.BufferType.NORMAL)
                }
            }

            // Records the acknowledgement event before launching the browser screen with the
            // configured URL under extra_url.
            2 -> with(target as AntiCheatFragment) {
                trackAckEvent(NavigationCommands.WHY_AM_I_SEEING_THIS)
                val antiCheatInfoUrl = config.antiCheatInfoUrl
                startActivity(
                    Intent(
                        context,
                        BrowserActivity::class.java
                    ).putExtra("extra_url", antiCheatInfoUrl)
                )
            }

            3 -> FeaturesBackdoorFragment.onClearClicked(
                target as FeaturesBackdoorFragment,
                view
            )

            5 -> {
                // 1. Get the target fragment instance
                val fragment = target as FantaBoardingSlidePageFragment

                // 2. Show a simple Toast message
                Toast.makeText(
                    fragment.context,
                    "Get started button clicked",
                    Toast.LENGTH_SHORT
                ).show()
            }

            else -> with(target as g_2) {
                // Any type not listed, including 4, lands here, and its target must be a g_2.
                A("Banner - Close", true)
            }
        }
    }
}
