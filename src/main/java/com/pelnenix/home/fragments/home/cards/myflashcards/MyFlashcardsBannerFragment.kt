/*
 * Shows a dismissible flashcards banner on the home screen and keeps it hidden once the dismissed
 * flag in prep preferences is set. Visibility is re-read from that flag on every onResume. The
 * dismiss button sets the flag and hides the banner at once. The call-to-action logs analytics,
 * navigates to My Stuff and then sets the flag, so the banner is hidden when the user returns.
 */
package com.pelnenix.home.fragments.home.cards.myflashcards

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.pelnenix.R
import com.pelnenix.home.fragments.home.analytics.MyFlashcardsBannerAnalytics
import com.pelnenix.uicomponents.views.HorizonNotificationCard
import com.pelnenix.common.binding.viewBinding
import com.pelnenix.home.HomeRoute
import databinding.FragmentMyFlashcardsBannerBinding
import javax.inject.Inject
import javax.inject.Provider
import prepfeature.PrepFeatureApi
import prep.PrepPreferences
import routing.router

class MyFlashcardsBannerFragment : Hilt_MyFlashcardsBannerFragment(R.layout.fragment_my_flashcards_banner) {

    private val binding: FragmentMyFlashcardsBannerBinding by viewBinding(FragmentMyFlashcardsBannerBinding::bind)

    private val notificationCard: HorizonNotificationCard
        get() = binding.notificationCard

    @Inject
    lateinit var myFlashcardsBannerAnalytics: MyFlashcardsBannerAnalytics

    @Inject
    lateinit var prepFeatureAPIProvider: Provider<PrepFeatureApi>

    /**
     * Resolved through the provider on every access rather than held by the fragment.
     */
    private val prepPreferences: PrepPreferences
        get() = prepFeatureAPIProvider.get().prepPreferences()

    private fun dismissBanner() {
        prepPreferences.setBannerDismissed(true)
        // Hidden immediately because onResume, which normally applies the flag, does not run again
        // until the fragment resumes.
        binding.root.isVisible = false
    }

    private fun initUI() {
        notificationCard.ctaClickListener { onLinkClicked() }
        notificationCard.dismissClickListener { dismissBanner() }
    }

    private fun onLinkClicked() {
        // The card's cta is converted with toString() and sent as the analytics label.
        myFlashcardsBannerAnalytics.trackMyFlashcardsBannerLinkClicked(notificationCard.cta.toString())
        router().navigateTo(HomeRoute.MyStuff("HomePage"))
        // The view is not hidden here, because the following onResume reads this flag and hides
        // the banner.
        prepPreferences.setBannerDismissed(true)
    }

    override fun onResume() {
        // Runs on every resume, so a flag set elsewhere also takes effect when the fragment
        // returns.
        binding.root.isVisible = !prepPreferences.isBannerDismissed()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here because the view binding only exists once the view has been
        // created.
        initUI()
    }

    companion object {
        fun newInstance() = MyFlashcardsBannerFragment()
    }
}
