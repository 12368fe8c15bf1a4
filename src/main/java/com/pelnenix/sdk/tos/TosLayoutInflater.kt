/*
 * Inflates the terms layout and wraps it in a TosBinding, serving as TOSActivity's lazy
 * initializer. Required views are looked up by ID, and a missing one fails with an exception
 * naming its resource.
 */
package com.pelnenix.sdk.tos

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.pelnenix.sdk.impl.R
import com.pelnenix.sdk.ui.PelnenixToolbar
import databinding.TosBinding

internal class TosLayoutInflater(private val activity: AppCompatActivity) :
    () -> TosBinding {
    override fun invoke(): TosBinding {
        // No parent is passed; the root is attached later by setContentView.
        val view = activity.layoutInflater.inflate(R.layout.tos_activity, null, false)
        val toolbar = view.findViewById<PelnenixToolbar?>(R.id.toolbar) ?: run {
            val missingId = view.resources.getResourceName(R.id.toolbar)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // The fragment container only has to be present; it is not kept in the binding.
        view.findViewById<FrameLayout?>(R.id.tos_fragment) ?: run {
            val missingId = view.resources.getResourceName(R.id.tos_fragment)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // The layout's root must be a LinearLayout, or this cast throws.
        return TosBinding(view as LinearLayout, toolbar)
    }
}
