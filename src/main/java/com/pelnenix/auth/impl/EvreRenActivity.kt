/*
 * Shows a blocking screen whose message embeds a colored, tappable help link and whose action
 * button opens the help page. Views come from a lazily built binding that fails fast if any of
 * four expected views is absent. onCreate fills in the message text before wiring up the button.
 */
package com.pelnenix.auth.impl

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelnenix.core.remoteconfig.data.Foundation
import dagger.hilt.android.AndroidEntryPoint
import databinding.PerimeterXActivityBinding
import androidx.viewbinding.ViewBindings
import javax.inject.Inject

@AndroidEntryPoint
class EvreRenActivity : Hilt_EvreRenActivity() {

    @Inject
    lateinit var foundation: Foundation

    private val helpUrl = "https://www.studyhelp.example/contactus/"

    // Inflates the layout and binds the views it requires.
    private val binding: PerimeterXActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        val rootView = layoutInflater.inflate(com.pelnenix.sdk.impl.R.layout.perimeter_x_activity, null, false)
        // missingId always holds the ID checked last, so the exception below names the first view
        // not found; px_image and px_title are checked but not kept.
        var missingId = com.pelnenix.sdk.impl.R.id.px_action_btn
        val pxActionBtn = ViewBindings.findChildViewById<View>(rootView, missingId) as TextView?
        if (pxActionBtn != null) {
            missingId = com.pelnenix.sdk.impl.R.id.px_image
            if ((ViewBindings.findChildViewById<View>(rootView, missingId) as ImageView?) != null) {
                missingId = com.pelnenix.sdk.impl.R.id.px_msg
                val pxMsg = ViewBindings.findChildViewById<View>(rootView, missingId) as TextView?
                if (pxMsg != null) {
                    missingId = com.pelnenix.sdk.impl.R.id.px_title
                    if ((ViewBindings.findChildViewById<View>(rootView, missingId) as TextView?) != null) {
                        return@lazy PerimeterXActivityBinding(pxActionBtn, pxMsg)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding.root runs the lazy inflation here; LazyThreadSafetyMode.NONE skips
        // locking, which holds since onCreate runs on the main thread.
        setContentView(binding.root)

        binding.pxMsg.run {
            // Without LinkMovementMethod the clickable span set below would not react to taps.
            movementMethod = LinkMovementMethod.getInstance()

            // The final text is part1, a space, part2, a space, part3, with only part2 styled as a
            // link.
            val mainText = getString(R.string.px_dialog_content_text_part_1) + " "
            val ss = SpannableStringBuilder(mainText)
            val help = getString(R.string.px_dialog_content_text_part_2)
            ss.append(help)
            val clickableSpanLink = EvreRenLinkSpan(activity = this@EvreRenActivity)
            // The range comes from the length right after part2 is appended, so it covers exactly
            // part2: a 3-character part1 plus its space gives 4, and a 5-character part2 then
            // spans 4 to 9. This must happen before part3 is appended.
            ss.setSpan(
                clickableSpanLink,
                ss.length - help.length,
                ss.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val color = ContextCompat.getColor(this@EvreRenActivity, R.color.horizon_primary)

            // Same range as the link span, so the color covers exactly the link text;
            // EXCLUSIVE_EXCLUSIVE keeps both spans from growing when part3 is appended.
            ss.setSpan(
                ForegroundColorSpan(color),
                ss.length - help.length,
                ss.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ss.append(" " + getString(R.string.px_dialog_content_text_part_3))
            setText(ss)
        }
        // ACTION_VIEW leaves the choice of the app that opens helpUrl to the system.
        binding.pxActionBtn.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(helpUrl)
            })
        }

    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {

    }
}
