/*
 * Hooks for page-loaded, page-reload and error events from the player.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.sqna_player

interface SqnaPlayerCallbacks {
    fun onPageLoaded()
    fun onReloadPage()
    fun onErrorReceived()
}
