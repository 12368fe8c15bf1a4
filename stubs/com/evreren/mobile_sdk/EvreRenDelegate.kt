// Stand-in for the EvreRen mobile SDK's EvreRenDelegate (the bot-protection SDK is served by no
// registry): the callbacks the app's Application implements.
package com.evreren.mobile_sdk

interface EvreRenDelegate {
    fun evrerenHeadersWereUpdated(headers: HashMap<String, String>, appId: String)
    fun evrerenRequestBlockedHandler(blockedUrl: String?, appId: String)
    fun evrerenChallengeSolvedHandler(appId: String)
    fun evrerenChallengeCancelledHandler(appId: String)
}
