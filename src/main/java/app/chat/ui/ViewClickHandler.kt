/*
 * A single click listener that chooses its action by kind and casts owner and data to the types
 * that kind needs. Kind 0 sends a share event with the toolbar's question id and URL. Kinds 1 and
 * 2 pass a button's text on. Kinds 3 to 5 call members on the types cast for them, and any other
 * kind treats data as a balloon. If the owner or data don't match the kind, a ClassCastException
 * is thrown at click time.
 */
package app.chat.ui

import android.view.View
import android.widget.Button
import chat.state.ChatEvent
import chat.state.ToolbarState
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import com.pelnenix.feature.search.impl.big_egg.tabs.all.SearchAllFragment
import app.search.analytics.ActionRegion
import app.search.study.NoResultsViewHolder
import com.lansano.otpublishers.headless.UI.adapter.l0_2
import com.lansano.otpublishers.headless.UI.DataModels.i_2
import com.lansano.otpublishers.headless.UI.fragment.h0_2
import com.lansano.otpublishers.headless.databinding.e_2
import com.lansano.otpublishers.headless.Internal.Helper.z_2
import balloon.BalloonAnimator
import balloon.BalloonClickListener
import com.lansano.otpublishers.headless.UI.fragment.n_2

class ViewClickHandler(
    private val kind: Int,
    private val owner: Any?,
    private val data: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Nothing checks kind beyond these casts, so each caller must pair it with the right owner
        // and data.
        when (kind) {
            0 -> (owner as ChatFragment).let {
                val share = (data as ToolbarState).share
                it.viewModel.onEvent(ChatEvent.Share(share.questionUuid, share.organicUrl))
            }
            1 -> (owner as SearchAllFragment).postQuestion(ActionRegion.NO_RESULTS, (data as Button).text.toString())
            2 -> (owner as NoResultsViewHolder).onButtonClick.invoke((data as Button).text?.toString())
            3 -> (owner as l0_2.a_2).e.invoke((data as i_2).a)
            4 -> (owner as n_2).run {
                // data is the same String in both calls, and M.isChecked is read again for each
                // one.
                B((data as String), M.isChecked, M)
                A((data as String), M.isChecked)
            }
            // Reads the checked state from data, then goes through the view model returned by E().
            5 -> (owner as h0_2).run {
                val checked = (data as e_2).b.isChecked
                val vendorViewModel = E()
                vendorViewModel.f?.updateAllVendorsConsentLocal(z_2.b(vendorViewModel.i) as String, checked)
                vendorViewModel.g()
            }
            else -> (data as BalloonAnimator).run {
                (owner as BalloonClickListener?)?.onBalloonClick()
                // The balloon is dismissed only when its config asks for it, and only after the
                // listener has run.
                if (config.dismissOnClick) {
                    dismiss()
                }
            }
        }
    }
}
