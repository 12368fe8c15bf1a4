/*
 * Hosts the question-update screen in its own activity. On creation it binds the navigation
 * registry's router to this activity's fragment manager and content view, tied to the activity
 * lifecycle. On first creation only, it pushes a fragment built from the question id and HTML
 * content passed as intent extras. The router is looked up from the injected navigation API's
 * registry on every access. When this activity is the task root, finishing it starts the home
 * activity first.
 */
package com.pelnenix.paq

import android.content.Intent
import android.os.Bundle
import app.navigation2.RootNavigatorStateManager as NavigationBinder
import com.pelnenix.home.HomeActivity
import com.pelnenix.qna.api.PaqFeatureFactory
import com.pelnenix.qna.api.QnaAPI
import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import javax.inject.Provider
import app.router.RouterProvider as NavigationLibraryApi
import navigation.getCicerone
import navigation3.Router as NavRouter
import navigation3.RouterProvider as RouterHost

class AddMoreInfoWrapperActivity : Hilt_AddMoreInfoWrapperActivity(), RouterHost {

    @Inject lateinit var navigationLibraryAPI: Provider<NavigationLibraryApi>
    @Inject lateinit var qnaAPIProvider: Provider<QnaAPI>

    /**
     * This is resolved on each access rather than cached, so it always reflects the registry the
     * provider currently returns.
     */
    override val router: NavRouter
        get() = getCicerone(navigationLibraryAPI.get().getRouterRegistry()).router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be in place before router.navigateTo below runs, so the navigation
        // command has a fragment manager and a container to act on.
        NavigationBinder(
            lifecycle,
            navigationLibraryAPI.get().getRouterRegistry(),
            this,
            supportFragmentManager,
            android.R.id.content
        )

        // This navigation runs only on the first onCreate; on recreation the restored
        // fragments are kept.
        if (savedInstanceState != null) return
        router.navigateTo(FragmentScreen { _ ->
            val qnaAPI: QnaAPI = qnaAPIProvider.get()
            val paqFeatureFactory: PaqFeatureFactory = qnaAPI.paqFeatureFactory
            // Missing extras become empty strings, so the fragment is always built even when no
            // question id was passed.
            val questionId: String = intent.getStringExtra(QUESTION_ID) ?: ""
            val htmlContent: String = intent.getStringExtra(HTML_CONTENT) ?: ""

            paqFeatureFactory.newUpdateQuestionFragmentInstance(questionId, htmlContent)
        })
    }

    override fun finish() {
        // Home is started only when no other activity sits below this one in the task, so
        // finishing does not leave the task empty.
        if (isTaskRoot) {
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
        }
        super.finish()
    }

    companion object {
        /**
         * These extra keys are shared with PostQuestionIntentUtils, which writes them.
         */
        const val QUESTION_ID = "Question_ID"
        const val HTML_CONTENT = "HTML_Content"
    }
}
