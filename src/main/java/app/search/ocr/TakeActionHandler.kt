package app.search.ocr

import app.searchhost.ImagePickerState

/**
 * What the search camera does with each state the image picker reports.
 */
internal typealias TakeActionHandler = (ImagePickerState) -> Unit
