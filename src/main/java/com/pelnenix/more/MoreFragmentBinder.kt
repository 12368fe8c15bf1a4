/*
 * Lets a view be turned into its MoreFragmentBinding by calling this object like a function.
 */
package com.pelnenix.more

import android.view.View

import com.pelnenix.databinding.MoreFragmentBinding

internal object MoreFragmentBinder : (View) -> MoreFragmentBinding {

    override fun invoke(view: View): MoreFragmentBinding {
        return MoreFragmentBinding.bind(view)
    }
}
