package userintent

import androidx.activity.OnBackPressedCallback

/** Holds back on the user-intent onboarding: the flow ends only through its last page. */
class UserIntentBackPressedCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = Unit
}
