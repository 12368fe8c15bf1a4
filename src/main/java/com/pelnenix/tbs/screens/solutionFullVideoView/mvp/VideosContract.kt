/*
 * Pairs a presenter that requests a ks token from a URL with a view that receives either the token
 * or an error text.
 */
package com.pelnenix.tbs.screens.solutionFullVideoView.mvp

interface VideosContract {
    interface Presenter {
        fun getKsToken(ksTokenUrl:String)
    }

     interface View {
        fun onReceiveKsToken(ksToken:String)

        fun onReceiveKsTokenError(error:String)
    }
}
