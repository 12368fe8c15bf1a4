package com.pelnenix.contentaccess.impl.accountsharing

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import auth.AuthNavigationEvent
import navigation3.RouterProvider
import timber.log.Timber

/**
 * A screen's content-access checks: it adds the content-access fragment (device limits, fraud,
 * legal consent) as a child of the screen, which then hears them as a FraudScreen, and carries
 * out the screen's answers to the fraud warnings.
 */
class ContentAccessManager private constructor(private val host: Fragment) {

    /** A new account of the user's own: the sign-up screen. */
    fun createAccount() {
        (host.requireActivity() as? RouterProvider)?.router?.navigateTo(AuthNavigationEvent.SignUpNavigation(TAG))
    }

    /** The screen's link, for the password-reset e-mail that the check-email dialog tells of. */
    fun handleDeepLink(deepLink: String, source: String) = log("reset password link", source, deepLink)

    fun dismissFraudBanner(source: String) = log("high usage banner closed", source)

    fun trackHoldUpCreate(source: String, isDetainedUser: Boolean) = log("hold-up create", source, isDetainedUser)

    fun trackHoldUpReset(source: String) = log("hold-up reset", source)

    fun trackHoldUpShown(source: String, isDetainedUser: Boolean) = log("hold-up shown", source, isDetainedUser)

    fun trackCreateClicked(source: String) = log("high usage create", source)

    fun trackResetClicked(source: String) = log("high usage reset", source)

    fun trackBannerShown(source: String) = log("high usage banner shown", source)

    /** A content screen's names for the same answers (SolutionsActivity). */
    fun openCreateAccount() = createAccount()

    fun sendResetPasswordEmail(deepLink: String, source: String) = handleDeepLink(deepLink, source)

    fun onHoldUpCreateClicked(source: String, isDetainedUser: Boolean) = trackHoldUpCreate(source, isDetainedUser)

    fun onResetPasswordClicked(source: String) = trackHoldUpReset(source)

    fun onHoldUpDialogShown(source: String, isDetainedUser: Boolean) = trackHoldUpShown(source, isDetainedUser)

    fun onHighUsageBannerClosed(source: String) = dismissFraudBanner(source)

    fun onHighUsageCreateClicked(source: String) = trackCreateClicked(source)

    fun onHighUsageBannerShown(source: String) = trackBannerShown(source)

    /** The content's access state as the screen's onboarding tips read it: none (null, not restricted) until a check sets one. */
    val viewModel = AccessViewModel()

    class AccessViewModel {
        @JvmField
        val accessStateProvider = AccessStateProvider()
    }

    class AccessStateProvider {
        val accessState: MutableLiveData<access.AccessState?> = MutableLiveData(null)
    }

    private fun log(event: String, source: String, detail: Any? = null) {
        Timber.tag("content_access").i("$event: $source ${detail ?: ""}")
    }

    companion object {
        private const val TAG = "content_access_fragment_tag"

        /** An activity's content-access check: the content-access fragment is added to the activity, and hosts the answers. */
        fun attach(activity: FragmentActivity, config: ContentAccessConfig): ContentAccessManager {
            val contentAccess = activity.supportFragmentManager.findFragmentByTag(TAG) ?: ContentAccessFragment().apply {
                arguments = Bundle().apply { putParcelable("ContentAccessFragment.config_arg_key", config) }
                activity.supportFragmentManager.beginTransaction().add(this, TAG).commitNow()
            }
            return ContentAccessManager(contentAccess)
        }

        fun create(fragment: Fragment, config: ContentAccessConfig): ContentAccessManager {
            if (fragment.childFragmentManager.findFragmentByTag(TAG) == null) {
                val contentAccess = ContentAccessFragment().apply {
                    arguments = Bundle().apply { putParcelable("ContentAccessFragment.config_arg_key", config) }
                }
                fragment.childFragmentManager.beginTransaction().add(contentAccess, TAG).commit()
            }
            return ContentAccessManager(fragment)
        }
    }
}
