/*
 * Wraps a fixed fragment as a no-argument function that returns it on every call.
 */
package com.pelnenix.feature.prep.feature.studysession.multichoice

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider(private val fragment: Fragment) :
  Lambda<Fragment>(0), () -> Fragment {

  override fun invoke(): Fragment = fragment
}
