/*
 * Hosts the My Questions screen in a standalone activity. On creation it sets up root navigation
 * into the content view. On a first launch or any new intent, it routes to Screen.MyQuestions with
 * the intent's source link. It also serves as the RouterProvider, looking the router up from the
 * injected registry each time. When it finishes as the last activity of its task, it relaunches
 * the app's launch activity in a fresh task.
 */
package com.pelnenix.feature.myfolder.impl.feature.mystuff.container

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.navigation2.RootNavigatorStateManager
import com.pelnenix.feature.myfolder.impl.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.router.RouterProvider as NavigationLibraryAPI
import navigation3.Router
import navigation3.RouterProvider
import navigation.getCicerone
import screens.MyQuestions
import screens.Screen

@AndroidEntryPoint
class MyStuffWrapperActivity : Hilt_MyStuffWrapperActivity(), RouterProvider {
    @Inject
    lateinit var navigationLibraryAPI: NavigationLibraryAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sourceLink = intent?.getStringExtra(EXTRA_SOURCE_LINK)
        // Connects the root navigator to this activity's lifecycle, fragment manager and content
        // view; the instance is not stored.
        RootNavigatorStateManager(
            lifecycle = lifecycle,
            ciceroneProvider = navigationLibraryAPI.getRouterRegistry(),
            activity = this,
            manager = supportFragmentManager,
            containerId = android.R.id.content,
        )
        // Runs only on a fresh creation, so a recreated activity does not push a second My
        // Questions screen over the restored one.
        if (savedInstanceState == null) {
            router.navigateTo(
                Screen.MyQuestions(multiCallback = { sourceLink })
            )
        }
    }

    override fun finish() {
        // When this activity is the task root, finishing would leave no activity in the task;
        // NEW_TASK with CLEAR_TASK starts the launcher entry in a new, empty task.
        if (isTaskRoot) {
            val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
            launchIntent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            if (launchIntent != null) {
                startActivity(launchIntent)
            }
        }
        super.finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                1,
                R.anim.full_slide_from_left,
                R.anim.full_slide_to_right,
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(
                R.anim.full_slide_from_left,
                R.anim.full_slide_to_right,
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent return this one.
        setIntent(intent)
        val sourceLink = intent.getStringExtra(EXTRA_SOURCE_LINK)
        router.navigateTo(
            Screen.MyQuestions(multiCallback = { sourceLink })
        )
    }

    override val router: Router get() = getCicerone(navigationLibraryAPI.getRouterRegistry()).router

    companion object {
        private const val EXTRA_SOURCE_LINK = "source_link"
    }
}
