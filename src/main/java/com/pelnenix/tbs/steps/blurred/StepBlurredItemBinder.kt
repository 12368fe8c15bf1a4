/*
 * Binds each StepBlurredCellModel to a row that shows one fixed image loaded from a drawable
 * resource, whatever the model holds. The view holder finds the image view once, when it is
 * created. After that, every bind decodes the bitmap again through an instrumented decode call.
 */
package com.pelnenix.tbs.steps.blurred

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

import mva3.adapter.ItemBinder
import mva3.adapter.ItemViewHolder

// binder for StepBlurredCellModel
@Instrumented
class StepBlurredItemBinder() : ItemBinder<StepBlurredCellModel, StepBlurredItemBinder.StepBlurredViewHolder>() {

    // inner class
    inner class StepBlurredViewHolder(itemView: View) : ItemViewHolder<StepBlurredCellModel>(itemView) {
        val imageView: ImageView = itemView.findViewById<ImageView>(R.id.deb5x_step_blurred_image).also {
            // MATRIX scaling draws the bitmap through the image matrix instead of fitting it to
            // the view, so with the default matrix the image keeps its own size from the top-left
            // corner.
            it.scaleType = ImageView.ScaleType.MATRIX
        }
    }

    // Methods

    // ItemBinder methods
    override fun canBindData(item: Any?): Boolean {
        // This type check makes the adapter route only blurred cell models to this binder.
        return item is StepBlurredCellModel
    }

    override fun bindViewHolder(holder: StepBlurredViewHolder, model: StepBlurredCellModel) {
        val context = holder.itemView.context
        // The image comes from the view's context resources, so each bind decodes a new bitmap.
        holder.imageView.setImageBitmap(getBlurredBitmap(context))
    }

    override fun createViewHolder(parent: ViewGroup): StepBlurredViewHolder {
        val view = inflate(parent, R.layout.deb5x_view_blurred_solution)
        return StepBlurredViewHolder(view)
    }

    // Private methods
    private fun getBlurredBitmap(context: Context): Bitmap {
        return BitmapFactoryInstrumentation.decodeResource(context.resources, R.drawable.deb5x_bg_step_blurred)
    }
}
