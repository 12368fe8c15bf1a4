/*
 * Full-screen activity that shows one image, given as a URI string extra, in a zoomable view with
 * a close button. onCreate inflates the layout and looks up both required child views by id,
 * failing fast if either is absent. It then builds the binding, sets the content view and
 * transition name, loads the image and wires the close button to finish(). onStart and onStop
 * report visibility changes to the New Relic application state monitor.
 */
package com.pelnenix.feature.search.impl.uae

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.pelnenix.feature.search.impl.R
import com.pelnenix.uicomponents.ZoomImageView
import com.newrelic.agent.android.background.ApplicationStateMonitor
import databinding.OcrImageActivityBinding
import androidx.viewbinding.ViewBindings

class OCRImageActivity: AppCompatActivity() {

    lateinit var binding: OcrImageActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout and bind its required child views
        val root = layoutInflater.inflate(R.layout.ocr_image_activity, null, false)
        // missingId holds the id looked up last, so the exception names whichever view was not
        // found; the image view is searched for only once closeBtn exists.
        var missingId = R.id.closeBtn
        val closeBtn = ViewBindings.findChildViewById(root, missingId) as ImageView?
        val ocrImageView = if (closeBtn != null) {
            missingId = R.id.ocrImageView
            ViewBindings.findChildViewById(root, missingId) as ZoomImageView?
        } else {
            null
        }
        if (closeBtn == null || ocrImageView == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
        }
        val layout = root as ConstraintLayout
        binding = OcrImageActivityBinding(layout, closeBtn, ocrImageView)

        setContentView(layout)

        // The name comes from a string resource, so an entering shared-element transition can pair
        // this view with a view carrying the same name.
        ViewCompat.setTransitionName(binding.ocrImageView, getString(R.string.ocr_image_transition))

        // get exra from intent
        val imageUri = intent.getStringExtra("imageUri")
        // Without the extra the view stays empty and no error is raised.
        imageUri?.let {
            val uri = Uri.parse(it)
            binding.ocrImageView.setImageURI(uri)
        }

        // Set up click listener for the close button
        binding.closeBtn.setOnClickListener {
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    override fun onStop() {
        super.onStop()
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
