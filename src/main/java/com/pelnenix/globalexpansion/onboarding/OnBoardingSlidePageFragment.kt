/*
 * Builds one onboarding page from a product: newInstance stores the product's id in the fragment
 * arguments, and onCreateView reads it back and shows it as the page title.
 */
package com.pelnenix.globalexpansion.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.pelnenix.globalexpansion.products.Product
import com.pelnenix.uicomponents.databinding.FragmentOnBoardingSlidePageBinding

/** An onboarding page: its product's name as the title. */
class OnBoardingSlidePageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOnBoardingSlidePageBinding.inflate(inflater, container, false)
        // requireArguments throws if the fragment was made without arguments; a missing key gives
        // null, which leaves the title empty.
        binding.title.text = requireArguments().getString(ARG_PRODUCT_ID)
        return binding.root
    }

    companion object {
        private const val ARG_PRODUCT_ID = "arg.PRODUCT_ID"

        fun newInstance(product: Product) = OnBoardingSlidePageFragment().apply {
            // A Bundle keeps the id when the system recreates the fragment, which constructor
            // parameters would not survive.
            arguments = bundleOf(ARG_PRODUCT_ID to product.id)
        }
    }
}
