/*
 * Callback that receives a VideoData on success, or signals an error with no details.
 */
package com.pelnenix.tbs.models.local

interface OnVideoRequestListener{
    fun onSuccess(data: VideoData)
    fun onError()
}
