package com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.sqna_player

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * An image of a step-by-step answer, full screen: the SVG or the image address that the player
 * page hands over (SqnaWebPlayerFragment.SQNA_IMAGE_DATA), in a zoomable web view.
 */
class SQNAFullScreenImage : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SQNAFullScreenImageBinding(this)()
        setContentView(binding.root)
        binding.toolbarBackButton.setOnClickListener { finish() }
        val image = intent.getParcelableExtra<SQNAFullScreenData>(SqnaWebPlayerFragment.SQNA_IMAGE_DATA) ?: return finish()
        with(binding.sqnaWebImageViewer) {
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            when (image.type) {
                SQNAImageTypes.SVG -> loadDataWithBaseURL(null, image.data, "image/svg+xml", "utf-8", null)
                SQNAImageTypes.URL -> loadUrl(image.data)
            }
        }
    }
}
