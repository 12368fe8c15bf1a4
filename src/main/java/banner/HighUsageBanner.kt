package banner

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.pelnenix.sdk.impl.R

/**
 * The high-usage warning under a screen's [anchor]: the account is used on many devices; the user can make an account
 * of their own, reset the password, or close the banner.
 */
class HighUsageBanner(private val activity: Activity, private val anchor: View) {
    interface Listener {
        fun onCloseButtonClicked()
        fun onCreateBtnClicked()
        fun onResetBtnClicked()
    }

    @JvmField
    var listener: Listener? = null

    fun show() {
        val content = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        val popup = PopupWindow(content, anchor.width.coerceAtLeast(1), LinearLayout.LayoutParams.WRAP_CONTENT)
        fun button(text: Int, action: () -> Unit) = TextView(activity).apply {
            setText(text)
            setOnClickListener { popup.dismiss(); action() }
        }
        content.addView(TextView(activity).apply { setText(R.string.fraud_high_usage_message) })
        content.addView(button(R.string.fraud_hold_up_create) { listener?.onCreateBtnClicked() })
        content.addView(button(R.string.fraud_hold_up_reset) { listener?.onResetBtnClicked() })
        content.addView(button(R.string.fraud_high_usage_close) { listener?.onCloseButtonClicked() })
        popup.showAsDropDown(anchor, 0, 0, Gravity.TOP)
    }
}
