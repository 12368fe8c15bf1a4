/*
 * Constants the video cell binder appends to thumbnail URLs to request width 100.
 */
@file:JvmName("VideoCellItemBinderKt")

package com.pelnenix.tbs.steps.video

const val THUMBNAIL_SIZE = 100
const val WIDTH_POSTFIX = "/width="
