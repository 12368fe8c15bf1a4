package mycourses

import android.os.Bundle
import androidx.fragment.app.Fragment
import javax.inject.Inject

/**
 * The my-courses feature, as the bottom navigation's courses tab asks for it. The feature's own
 * module (MyCoursesFeature and its screens) stands nowhere in the tree: its home screen here is an
 * empty page.
 */
interface MyCourseFeatureAPI {
    fun screenFactory(): ScreenFactory

    interface ScreenFactory {
        fun createHomeScreen(source: String, arguments: Bundle?): Fragment
    }
}

class MyCourseFeature @Inject constructor() : MyCourseFeatureAPI, MyCourseFeatureAPI.ScreenFactory {
    override fun screenFactory(): MyCourseFeatureAPI.ScreenFactory = this

    override fun createHomeScreen(source: String, arguments: Bundle?): Fragment = Fragment()
}
