/*
 * Runnable that defers logo display: it holds the view, the url, the size resources and the source
 * screen, and run passes them unchanged to OTHelperUtils.displayLogo.
 */
package com.lansano.otpublishers.headless.UI.extensions

import android.widget.ImageView
import com.lansano.otpublishers.headless.Internal.Helper.OTHelperUtils

class LogoLoader(
    val imageView: ImageView,
    val logoUrl: String?,
    val widthResId: Int,
    val heightResId: Int,
    val navigatedFrom: String
) : Runnable {

    override fun run() {
        OTHelperUtils.displayLogo(
            imageView,
            logoUrl,
            widthResId,
            heightResId,
            navigatedFrom
        )
    }
}
