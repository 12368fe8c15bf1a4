/*
 * A full-screen, titleless dialog that holds caller content inside an inflated container over a
 * translucent backdrop. The container is built at construction, and onCreate attaches it as the
 * real window content. The overridden setContentView only swaps the child inside that container,
 * so content set before or after creation ends up centred in it. Tap-outside cancelling works
 * through a click listener on that container.
 */
package anticheat.ui

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.pelnenix.contentaccess.impl.R

class AntiCheatDialog(context: Context) : Dialog(context, R.style.transparentDialog) {

    private val container: ViewGroup =
        layoutInflater.inflate(R.layout.dialog_anti_cheat_container, null) as ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(context, R.color.horizon_neutral_900_60_alpha))
        )
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Calls super directly because the override below only fills the container and would never
        // attach the container to the window.
        super.setContentView(container)
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        // The container fills the window, so a tap on it is a tap outside the content
        container.apply {
            if (cancel) setOnClickListener { cancel() }
            else setOnClickListener(null)
        }
    }

    override fun setContentView(view: View) {
        container.apply {
            // Clearing first keeps at most one content child, so each call replaces the previous
            // content.
            removeAllViews()
            addView(
                view, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER
                )
            )
        }
    }

    override fun show() {
        // Set before super.show() so the animation style is already in place when the window
        // appears.
        window?.attributes?.windowAnimations = R.style.transparentDialogAnimation
        super.show()
    }
}
