/*
 * Returns the fragment's arguments bundle on each call, and throws IllegalStateException when no
 * arguments were set.
 */
package com.pelnenix.feature.prep.feature.expertcontent.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class ArgumentsProducer(private val fragment: Fragment) : Function0<Bundle> {

    override operator fun invoke() = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
