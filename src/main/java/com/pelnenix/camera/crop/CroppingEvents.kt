/*
 * Outcomes of a crop run that the fragment relays to its host: started, saved file or failure.
 */
package com.pelnenix.camera.crop

import java.io.File

sealed class CroppingEvents {
    class ImagePersisted(val outputFile: File) : CroppingEvents()
    object Error : CroppingEvents()
    object ProcessingStarted : CroppingEvents()
}
