/*
 * Supplies a fragment's arguments on each call, throwing IllegalStateException when they are null.
 */
package com.pelnenix.feature.prep.feature.scoring

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
  override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
