/*
 * A fragment that inflates the shared dummy layout and shows its own class name as the title; its
 * lifecycle overrides only call the superclass.
 */
package com.pelnenix.bigegg

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pelnenix.R
import com.pelnenix.common.binding.viewBinding
import com.pelnenix.databinding.FragmentBigEggDummyBinding

class BigEggFolderFragment : Fragment(
    R.layout.fragment_big_egg_dummy
) {

    /**
     * The binding is made with bind on the fragment's view, so it can only be read once that view
     * exists.
     */
    private val binding: FragmentBigEggDummyBinding by viewBinding(
        FragmentBigEggDummyBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // simpleName gives the bare class name without the package.
        binding.title.text = BigEggFolderFragment::class.java.simpleName
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
