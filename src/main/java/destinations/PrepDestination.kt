package destinations

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelnenix.feature.prep.impl.feature.expertcontent.ui.ExpertContentDiscoveryFragment
import com.pelnenix.feature.prep.impl.feature.studyguide.DirectionSource
import com.pelnenix.feature.prep.impl.feature.studyguide.StudyGuideFragment

/** The prep screens that a router opens. */
sealed class PrepDestination : FragmentScreen {
    /** The expert subjects with their study guides; [showBackButton] when the screen was opened from another. */
    data class ExpertContentDiscovery(val showBackButton: Boolean) : PrepDestination() {
        override fun createFragment(factory: FragmentFactory): Fragment = ExpertContentDiscoveryFragment.newInstance(showBackButton)
    }

    /** A subject's study guide. */
    data class SubjectStudyGuide(val studyGuideId: String) : PrepDestination() {
        override fun createFragment(factory: FragmentFactory): Fragment = StudyGuideFragment.newInstance(studyGuideId, DirectionSource.SUBJECT_SCREEN)
    }
}
