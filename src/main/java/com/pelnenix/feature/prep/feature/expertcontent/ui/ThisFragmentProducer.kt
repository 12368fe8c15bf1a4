/*
 * Returns the same fragment it was built with on every call.
 */
package com.pelnenix.feature.prep.feature.expertcontent.ui

import androidx.fragment.app.Fragment

internal class ThisFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {

    override operator fun invoke() = fragment
}
