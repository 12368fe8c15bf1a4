/*
 * Wraps a fragment as a function that returns that same instance each call.
 */
package com.pelnenix.feature.prep.feature.scoring

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
