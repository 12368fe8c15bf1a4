/*
 * Clickable text span that opens the wrapped URLSpan's url through InternalStringUtils.openUrl,
 * using the stored context rather than the clicked view.
 */
package com.lansano.otpublishers.headless.UI.extensions

import android.content.Context
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import com.lansano.otpublishers.headless.Internal.InternalStringUtils

class UrlClickSpan(
    val context: Context,
    val span: URLSpan
) : ClickableSpan() {

    override fun onClick(view: View) {
        InternalStringUtils.openUrl(context, span.url)
    }
}
