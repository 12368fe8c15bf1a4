package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Shows [fragment] in the activity's container [containerId], in place of what it showed. */
object FragmentNavigator {
    fun replace(activity: FragmentActivity, fragment: Fragment, containerId: Int) {
        activity.supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }
}
