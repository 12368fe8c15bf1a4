/*
 * Maps a LiveData event to its content cast as ImageUploadState; the cast throws when the content
 * is null or of another type.
 */
package com.pelnenix.feature.prep.feature.imageupload

import androidx.arch.core.util.Function
import com.pelnenix.feature.prep.common.util.livedata.LiveDataEvent
import upload.ImageUploadState

class UploadStateMapper : Function<LiveDataEvent<*>, ImageUploadState> {
    override fun apply(event: LiveDataEvent<*>) = event.content as ImageUploadState
}
