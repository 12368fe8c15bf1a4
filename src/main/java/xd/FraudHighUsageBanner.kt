/*
 * Builds a vertical banner with a title and three buttons and adds it at the bottom of the
 * containing view. Each button passes its click to the optional listener, and the cancel button
 * first takes the banner out of the container. Every call to show() builds and adds a new banner.
 */
package xd

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.pelnenix.contentaccess.impl.R

/**
 * The high-usage warning of a screen: a banner at the bottom of [containerView] that offers a new
 * account, a password reset, or closing it.
 */
class FraudHighUsageBanner(
    private val activity: Context,
    private val containerView: ViewGroup
) {
    interface Listener {
        fun onCreateBtnClicked()
        fun onResetBtnClicked()
        fun onCloseButtonClicked()
    }

    /**
     * Read when a button is clicked, not when show() runs, so setting or clearing the listener
     * after show() still decides what the clicks do. With null, the clicks do nothing beyond the
     * cancel button removing the banner.
     */
    var listener: Listener? = null

    fun show() {
        val banner = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        // Local helper shared by the three buttons: it sets the label and runs onClick on each
        // click.
        fun button(text: CharSequence, onClick: () -> Unit) = Button(activity).apply {
            this.text = text
            setOnClickListener { onClick() }
        }
        banner.addView(TextView(activity).apply { text = activity.getString(R.string.cac_account_sharing_holdup_dialog_title) })
        banner.addView(button(activity.getString(R.string.cac_account_detention_signup3)) { listener?.onCreateBtnClicked() })
        // The reset action sits under the platform's OK label.
        banner.addView(button(activity.getString(android.R.string.ok)) { listener?.onResetBtnClicked() })
        // Removes the banner before telling the listener, so the listener runs with the banner
        // already gone from the container.
        banner.addView(button(activity.getString(android.R.string.cancel)) {
            containerView.removeView(banner)
            listener?.onCloseButtonClicked()
        })
        // These FrameLayout params carry bottom gravity, which only takes effect if containerView
        // lays out its children the way a FrameLayout does.
        containerView.addView(banner, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        banner.visibility = View.VISIBLE
    }
}
