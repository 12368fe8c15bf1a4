/*
 * Runs one of several screen actions on click, picked by an integer type fixed at construction,
 * and casts the stored target to the class that branch expects. The caller must pair each type
 * with a target of the matching class, or the cast fails when the view is clicked. Types 0, 4 and
 * 5 pass the clicked view on to a static handler. The other branches ignore it.
 */
package app.ui.click

import android.view.View
import android.widget.Toast
import app.flashcards.FlashcardsAdapter
import com.braze.ui.inappmessage.views.InAppMessageModalView
import com.pelnenix.auth.impl.SignUpFragment
import com.pelnenix.iap.impl.ui.IAPPaywallABTestingFragment
import com.pelnenix.iap.impl.ui.IAPPaywallFragment
import com.pelnenix.killswitch.KillSwitchActivity
import com.pelnenix.uicomponents.components.onboarding.fantaOnboarding.FantaBoardingSlidePageFragment

class SingleTargetClickListener(target: Any?, type: Int) : View.OnClickListener {

    val target: Any?
    val type: Int

    init {
        this.target = target
        this.type = type
    }

    override fun onClick(v: View) {
        when (this.type) {
            0 -> {
                InAppMessageModalView.d(target as InAppMessageModalView, v)
            }
            1 -> {
                this.target as SignUpFragment
                this.target.requireActivity().supportFragmentManager.T()
            }
            2 -> {
                this.target as FlashcardsAdapter.ViewHolder
                this.target.update(false)
            }
            3 -> {
                // For type 3 the target must be a function with no arguments, which is called
                // directly.
                this.target as () -> Unit
                this.target.invoke()
            }
            4 -> IAPPaywallABTestingFragment.onAlreadyMemberClick(
                target as IAPPaywallABTestingFragment,
                v
            )

            5 -> IAPPaywallFragment.onSignInClick(target as IAPPaywallFragment, v)
            6 -> {
                this.target as KillSwitchActivity
                this.target.finish()
            }
            else -> {
                // Every type outside 0 to 6, negative ones included, lands here and shows a short
                // toast using the target's context.
                this.target as FantaBoardingSlidePageFragment
                Toast.makeText(
                    this.target.context,
                    "signIn button clicked",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
