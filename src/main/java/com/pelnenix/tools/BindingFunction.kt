/*
 * Reusable function object that turns an inflated view into a FragmentToolsBinding by delegating
 * to bind. Its private constructor makes instance the only way to obtain one.
 */
package com.pelnenix.tools

import android.view.View
import com.pelnenix.databinding.FragmentToolsBinding

class BindingFunction private constructor() : (View) -> FragmentToolsBinding {
    override fun invoke(p1: View): FragmentToolsBinding {
        return FragmentToolsBinding.bind(p1)
    }

    companion object{
        val instance = BindingFunction()
    }


}
