package videonavigation

import android.app.Activity

/** The legal pages that the video player's fraud hold-up dialog opens: each an action on the screen that opens it. */
class VideosLinkNavigator(
    private val navigateToPoliciesPage: (Activity) -> Unit,
    private val navigateToTermsPage: (Activity) -> Unit
) {
    fun policiesAction(): (Activity) -> Unit = navigateToPoliciesPage

    fun termsAction(): (Activity) -> Unit = navigateToTermsPage
}
