/*
 * Chooses whether a home reset opens the editor or its camera.
 */
package com.pelnenix.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ExpandEditorState: Parcelable
{
    EDITOR,
    CAMERA
}
