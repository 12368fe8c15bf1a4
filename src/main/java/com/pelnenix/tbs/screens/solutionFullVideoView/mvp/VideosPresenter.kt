/*
 * Hands a ks token request to TbsVideoRepository and passes the result on to the view. An error
 * string goes to onReceiveKsTokenError and a token goes to onReceiveKsToken.
 */
package com.pelnenix.tbs.screens.solutionFullVideoView.mvp

import com.pelnenix.tbs.models.local.OnKsTokenRequestListener
import com.pelnenix.tbs.repository.TbsVideoRepository
import javax.inject.Inject

class VideosPresenter @Inject constructor(var tbsVideoRepository: TbsVideoRepository,
                                          var view: VideosContract.View) : VideosContract.Presenter {


    override fun getKsToken(ksTokenUrl: String) {
        // The view hears back only through this listener, so the callback the repository invokes
        // decides which view method runs.
        tbsVideoRepository.getKsToken(ksTokenUrl,object :
            OnKsTokenRequestListener {
            override fun onError(error: String) {
                view.onReceiveKsTokenError(error)
            }

            override fun onSuccess(ksToken: String) {
                view.onReceiveKsToken(ksToken)
            }

        })
    }
}
