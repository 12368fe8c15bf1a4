/*
 * Contract for step cell binders: reset a recycled holder, then fill it with loaded content.
 */
package com.pelnenix.tbs.steps

import com.pelnenix.tbs.models.local.Content
import com.pelnenix.tbs.models.local.StepContent

interface BaseStepCellItemBinder<in M, in VH> {
    fun prepareForRecycler(holder: VH, model: M)

    fun putContentToView(holder: VH, content: StepContent<out Content<*>>?, model: M)
}
