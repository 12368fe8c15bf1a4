/*
 * Parcelable reset extra for HomeActivity; a null expandEditor rebuilds its stack.
 */
package com.pelnenix.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeResetIntentData(val expandEditor: ExpandEditorState? = null, val editorChatSource: String? = null): Parcelable
