/*
 * Reacts to changes under the media store's images by querying the changed URI for its name or
 * path. It reports a screenshot to the detector when that text contains "screenshot" in any case.
 * From Android Q on it checks the display name and relative path, while older versions read the
 * full DATA path. The detector's lastScreenshotPath keeps one file from being reported twice when
 * several notifications arrive for it.
 */
package app.screenshots

import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.MediaStore.Images
import android.provider.MediaStore.Images.Media

/**
 *  A [ContentObserver] that is notified of media changes and looks for a screenshot
 */
internal class ScreenshotContentObserver(
    private val detector: ScreenshotDetector,
    handler: Handler
) : ContentObserver(
    handler
) {

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        super.onChange(selfChange, uri)

        // A null URI gives no row to check, so that change is ignored.
        uri?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val projection = arrayOf(
                    Images.Media.DISPLAY_NAME,
                    Images.Media.RELATIVE_PATH
                )

                detector.context.contentResolver.query(
                    it,
                    projection,
                    null,
                    null,
                    null
                )?.use {
                    // Column indexes are looked up once per cursor, before the row loop.
                    val relativePathIndex = it.getColumnIndex(Images.Media.RELATIVE_PATH)
                    val displayNameIndex = it.getColumnIndex(Images.Media.DISPLAY_NAME)

                    while (it.moveToNext()) {
                        val name = it.getString(displayNameIndex)
                        val relativePath = it.getString(relativePathIndex)
                        // both checks run so that a missing column value fails the same way either way
                        val isScreenshot =
                            name.contains(
                                "screenshot",
                                ignoreCase = true
                            ) or relativePath.contains(
                                "screenshot",
                                ignoreCase = true
                            )
                        // Only the display name is stored as the last seen value on this path. For
                        // example, "Screenshot_1.png" then "Screenshot_2.png" are both reported,
                        // but a repeat of "Screenshot_1.png" right after is not.
                        if (isScreenshot && name != detector.lastScreenshotPath) {
                            detector.lastScreenshotPath = name
                            detector.reportScreenshot()
                            // The loop stops at the first match, so each change reports at most
                            // once.
                            break
                        }
                    }
                }
            } else {
                val projection = arrayOf(
                    Media.DATA
                )

                detector.context.contentResolver.query(
                    it,
                    projection,
                    null,
                    null,
                    null
                )?.use {
                    val dataIndex =
                        it.getColumnIndex(Media.DATA)

                    while (it.moveToNext()) {
                        val path = it.getString(dataIndex)
                        if (path.contains(
                                "screenshot",
                                ignoreCase = true
                            ) && path != detector.lastScreenshotPath
                        ) {
                            // On older versions the full path is the duplicate key, so the same
                            // file seen again in a later notification is skipped.
                            detector.lastScreenshotPath = path
                            detector.reportScreenshot()
                            break
                        }
                    }
                }
            }
        }
    }
}
