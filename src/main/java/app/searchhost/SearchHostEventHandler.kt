/*
 * Exposes the given handler typed as a function of ImagePickerState.
 */
package app.searchhost

import app.search.ocr.TakeActionHandler

internal class SearchHostEventHandler(handler: TakeActionHandler) {
    val handler: (ImagePickerState) -> Unit = handler
}
