/*
 * Function object that forwards each image picker event to the view model's takeAction.
 */
package com.pelnenix.home.primary_cta.image_picker

internal class ImagePickerActivityInitViewModel1(
    private val model: PrimaryCtaImagePickerViewModel
) : (PrimaryCtaImagePickerEvent) -> Unit {

    override fun invoke(viewEvent: PrimaryCtaImagePickerEvent) = model.takeAction(viewEvent)
}
