package app.appearance

import com.pelnenix.appearance.AppearanceActivity
import com.pelnenix.utils.setDarkMode

class DarkModeSelector(
    private val activity: AppearanceActivity,
    private val list: List<DarkModeMenuOption>
) : (DarkModeMenuOption, Int) ->
Unit {

    override fun invoke(p1: DarkModeMenuOption, p2: Int) {
        // p2 picks both the dark mode setting and the tracked title, so it must be a valid index
        // into list.
        setDarkMode(activity, p2)
        activity.moreScreenAnalytics.trackAppearanceTap(
            activity.getString(
                list[p2].mode.title
            )
        )
        activity.finish()
    }
}
