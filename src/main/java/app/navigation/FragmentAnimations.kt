/*
 * Holds four fragment transition animation resource ids, each defaulting to 0. The horizontal
 * preset reverses slide direction on pop. The vertical preset uses the same bottom slide-in for
 * enter and pop-enter, and the same slide-out for exit and pop-exit.
 */
package app.navigation

import com.pelnenix.core.navigation.R

open class FragmentAnimations(
    val enterAnim: Int = 0,
    val exitAnim: Int = 0,
    val popEnterAnim: Int = 0,
    val popExitAnim: Int = 0
) {
    object HorizontalSlideAnimations : FragmentAnimations(
        R.anim.slide_in_from_right,
        R.anim.slide_out_to_left,
        R.anim.slide_in_from_left,
        R.anim.slide_out_to_right
    )

    object VerticalSlideAnimations : FragmentAnimations(
        enterAnim = R.anim.slide_in_from_bottom,
        exitAnim = R.anim.slide_out_from_bottom,
        popEnterAnim = R.anim.slide_in_from_bottom,
        popExitAnim = R.anim.slide_out_from_bottom
    )
}
