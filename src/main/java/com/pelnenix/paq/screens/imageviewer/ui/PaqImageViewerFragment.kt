/*
 * Shows one image in a viewer fragment, loading it with Glide from a path passed through the
 * fragment arguments. newInstance stores the path under IMAGE_URI_PATH, onAttach reads it back,
 * and onViewCreated sets up the toolbar before loading the image. The toolbar changes are sent as
 * an event to a view model shared with the parent fragment.
 */
package com.pelnenix.paq.screens.imageviewer.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.pelnenix.common.viewBinding
import com.pelnenix.paq.screens.base.contract.PaqBaseEvent
import com.pelnenix.paq.screens.base.contract.PaqToolbarConfig
import com.pelnenix.paq.screens.base.ui.PaqBaseFragmentViewModel
import com.pelnenix.qna.R
import com.pelnenix.qna.databinding.PaqImageViewerFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The same key is used to write the argument in newInstance and to read it in onAttach, so both
 * sides stay in sync.
 */
const val IMAGE_URI_PATH = "PaqImageUriEncodedPath"

@AndroidEntryPoint
class PaqImageViewerFragment : Hilt_PaqImageViewerFragment(
    R.layout.paq_image_viewer_fragment
) {

    companion object {
        fun newInstance(localUriEncodedPath: String): PaqImageViewerFragment =
            PaqImageViewerFragment().apply {
                arguments = bundleOf(
                    IMAGE_URI_PATH to localUriEncodedPath
                )
            }
    }

    private lateinit var localUriEncodedPath: String

    /**
     * Scoped to the parent fragment, so the toolbar event goes to that fragment's view model
     * instance. requireParentFragment throws if this fragment has no parent fragment.
     */
    private val paqBaseFragmentViewModel: PaqBaseFragmentViewModel by viewModels(
        ownerProducer = ::requireParentFragment
    )

    private val binding by viewBinding(PaqImageViewerFragmentBinding::bind)

    private fun initImage() {
        val requestManager = Glide.with(this)
        requestManager.load(localUriEncodedPath).into(binding.imgPreview)
    }

    private fun initToolbar() {
        val paqToolbarConfig = PaqToolbarConfig(
            toolbarText = getString(R.string.paq_back_button),
            postQuestionButtonVisible = false,
            postQuestionButtonClickable = false
        )
        paqBaseFragmentViewModel.processEvent(PaqBaseEvent.PaqUpdateToolbarEvent(paqToolbarConfig))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The path is read in onAttach, so it is set before onViewCreated calls initImage. A
        // missing argument throws IllegalArgumentException with this message.
        localUriEncodedPath = requireNotNull(arguments?.getString(IMAGE_URI_PATH)) {
            "Failed to extract $IMAGE_URI_PATH from Fragment arguments"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initImage()
    }
}
