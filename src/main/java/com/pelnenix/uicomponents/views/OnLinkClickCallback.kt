package com.pelnenix.uicomponents.views

/** Told which markdown link ("#honorcode", "#sign_in"...) of a text was tapped. */
fun interface OnLinkClickCallback {
    fun onLinkClick(link: String)
}
