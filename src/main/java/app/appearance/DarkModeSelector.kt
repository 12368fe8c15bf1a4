package app.appearance

import com.pelnenix.appearance.AppearanceActivity
import com.pelnenix.utils.setDarkMode

class DarkModeSelector(
    private val activity: AppearanceActivity,
    private val list: List<DarkModeMenuOption>
) : (DarkModeMenuOption, Int) ->
Unit {

    override fun invoke(option: DarkModeMenuOption, index: Int) {
        // index picks both the dark mode setting and the tracked title, so it must be a valid index
        // into list.
        setDarkMode(activity, index)
        activity.moreScreenAnalytics.trackAppearanceTap(
            activity.getString(
                list[index].mode.title
            )
        )
        activity.finish()
    }
}
