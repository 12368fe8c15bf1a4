/*
 * A no-argument callback: each call posts a question with the BANNER region and the binding's
 * title text, or null if it has none.
 */
package app.search.study

import app.search.analytics.ActionRegion
import app.ui.binding.LoginFormBinding
import com.pelnenix.feature.search.impl.big_egg.tabs.study.StudySearchFragment

internal class BannerClickAction(
    private val fragment: StudySearchFragment,
    private val binding: LoginFormBinding,
) : () -> Unit {

    override fun invoke() {
        fragment.postQuestion(ActionRegion.BANNER, binding.titleView.text?.toString())
    }
}
