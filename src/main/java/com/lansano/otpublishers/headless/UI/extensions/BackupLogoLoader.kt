/*
 * Runnable fallback for a failed logo: run logs a debug message saying the logo for navigatedFrom
 * failed for url, then loads placeholderResId into imageView through Glide with fit-center
 * scaling.
 */
package com.lansano.otpublishers.headless.UI.extensions

import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

/**
 * navigatedFrom and url appear only in the log message; the image shown always comes from
 * placeholderResId.
 */
class BackupLogoLoader(
    val navigatedFrom: String,
    val url: String?,
    val imageView: ImageView,
    @DrawableRes val placeholderResId: Int
) : Runnable {

    override fun run() {
        OTLogger.log(
            Log.DEBUG,
            "OneTrust",
            "Logo shown for $navigatedFrom failed for url $url"
        )

        // Loads the drawable resource into the image view as a Drawable request
        val requestManager = Glide.with(imageView)
        val context = requestManager.c
        val glide = requestManager.b
        val requestBuilder = RequestBuilder(glide, requestManager, Drawable::class.java, context)
        // The result of m is cast back to RequestBuilder so that into can be called on it.
        val options = requestBuilder.y(requestBuilder.E(placeholderResId))
        (options.m(DownsampleStrategy.FIT_CENTER, FitCenter(), true) as RequestBuilder<*>).into(imageView)
    }
}
