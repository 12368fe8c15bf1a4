/*
 * Single-method callback that receives a link string from its caller.
 */
package com.pelnenix.home.fragments.home

interface BrazeStartChatLinkCallback {
    fun onBrazeStartChatLinkPressed(link: String)
}
