/*
 * Runs one of several actions on click, picked by an integer type, with a target and an extra
 * argument that each branch casts to its own classes. Some branches pass the target, argument and
 * clicked view to a static handler on the target's class. Others call a callback, dismiss a popup
 * or update a consent toggle. The type, target and argument are fixed at construction and must
 * match the branch, or the cast fails when the view is clicked.
 */
package app.ui.click

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.SwitchCompat
import com.android.billingclient.api.c0_2
import com.braze.models.cards.ShortNewsCard
import com.braze.ui.inappmessage.views.InAppMessageFullView
import com.braze.ui.widget.ShortNewsCardView
import com.pelnenix.uicomponents.banner.PelnenixStudyBanner
import com.lansano.otpublishers.headless.Internal.Event.b_2
import com.lansano.otpublishers.headless.UI.DataModels.i_2
import com.lansano.otpublishers.headless.UI.Helper.j_2
import com.lansano.otpublishers.headless.UI.adapter.j0_2
import com.lansano.otpublishers.headless.UI.fragment.n_2
import com.evreren.mobile_sdk.R
import com.evreren.mobile_sdk.doctor_app.ui.PXDoctorActivity
import doctor.listeners.CameraController
import doctor.listeners.StartWebViewCheckAction
import org.json.JSONException
import walkthrough.WalkthroughItem
import walkthrough.WalkthroughPresenter

public class TypedClickListener(type: Int, target: Any?, argument: Any?) : View.OnClickListener {

    /**
     * Depending on type this is a view, a card, a close listener, an item or a string; only type 2
     * accepts null here.
     */
    val argument: Any?

    val target: Any?
    val type: Int

    init {
        this.type = type
        this.target = target
        this.argument = argument
    }

    override fun onClick(v: View) {
        when (this.type) {
            // The static helper receives the target instance, the argument and the clicked view in
            // that order.
            0 -> InAppMessageFullView.c(
                target as InAppMessageFullView,
                argument as View,
                v
            )

            1 -> ShortNewsCardView.c(
                target as ShortNewsCardView,
                argument as ShortNewsCard,
                v
            )

            2 -> {
                val banner = target as PelnenixStudyBanner
                // The close listener is optional; it runs first when present, and the popup is
                // dismissed in either case.
                val closeListener = argument as PelnenixStudyBanner.OnBannerCloseClickListener?
                if (closeListener != null) {
                    closeListener.onCloseClick()
                }
                banner.popupWindow.dismiss()
            }
            // Only the callback is notified; the clicked view is not used.
            3 -> {
                (target as WalkthroughPresenter.WalkthroughCallbacks).onItemShown(argument as WalkthroughItem)
            }
            4 -> {
                val onItemClick = (target as j0_2.a_2).f
                val item = argument as i_2
                onItemClick(item.a)
            }
            5 -> {
                val containerFrag = target as n_2
                val str = argument as String

                try {
                    // isChecked is read once before any update, so the purpose update, the event
                    // value (1 when checked, 0 otherwise) and the later calls all see the same
                    // state.
                    val isChecked = containerFrag.J.isChecked
                    val toggle: SwitchCompat = containerFrag.J
                    containerFrag.G.updatePurposeLegitInterest(
                        str,
                        isChecked
                    )
                    val eventData = b_2(11)
                    eventData.b = str
                    eventData.c = if (isChecked) 1 else 0
                    j_2.s(
                        eventData,
                        containerFrag.k0
                    )
                    containerFrag.E(isChecked, toggle)
                    containerFrag.z(containerFrag.J, true)

                } catch (exception: JSONException) {
                    // A JSONException from any step is passed here with a message prefix and not
                    // rethrown, so the click ends quietly and the steps after the failing one do
                    // not run.
                    c0_2.b(
                        exception,
                        StringBuilder("Error in setting subgroup consent parent for parentGroupLegitIntToggle "),
                        6,
                        "OneTrust"
                    )
                }
            }
            else -> {
                // Every type outside 0 to 5 lands here, and the argument must be a view that
                // contains both doctor test selection buttons.
                val view = argument as View
                val button =
                    view.findViewById(R.id.doctor_test_selection_web_view_button) as Button
                val fakeButton =
                    view.findViewById<Button>(R.id.doctor_test_selection_web_view_fake_button)
                val activity = PXDoctorActivity.f!!
                CameraController.v(
                    activity,
                    view,
                    fakeButton,
                    button,
                    StartWebViewCheckAction
                )
            }
        }
    }
}
