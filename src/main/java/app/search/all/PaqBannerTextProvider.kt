/*
 * Posts a question from the banner region, using the title view's text as it reads at the moment
 * of the call.
 */
package app.search.all

import app.search.analytics.ActionRegion
import app.ui.binding.LoginFormBinding
import com.pelnenix.feature.search.impl.big_egg.tabs.all.SearchAllFragment

class PaqBannerTextProvider(
    private val fragment: SearchAllFragment,
    private val binding: LoginFormBinding
) : () -> Unit {
    override fun invoke() {
        fragment.postQuestion(ActionRegion.BANNER, binding.titleView.text.toString())
    }
}
