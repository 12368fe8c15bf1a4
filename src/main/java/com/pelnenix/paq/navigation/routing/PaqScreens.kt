/*
 * Builds Cicerone FragmentScreen descriptors for this feature's screens. Each method captures its
 * arguments in a lambda, so the fragment is created only when a navigator runs the screen. Each
 * screen type gets a fixed key, so two instances opened with different arguments share the same
 * key. The class holds no state.
 */
package com.pelnenix.paq.navigation.routing

import com.pelnenix.paq.screens.addmoreinfo.ui.PaqAddMoreInfoFragment
import com.pelnenix.paq.screens.imagepicker.ui.PaqImagePickerFragment
import com.pelnenix.paq.screens.imageviewer.ui.PaqImageViewerFragment
import com.pelnenix.paq.screens.postquestion.ui.PaqEditorFragment
import com.pelnenix.paq.screens.progress.PaqProgressFragment
import com.pelnenix.paq.screens.similarcontent.ui.PaqSimilarContentFragment
import com.pelnenix.paq.screens.subject.ui.PaqSubjectSelectorFragment
import com.pelnenix.qna.api.models.PaQParams
import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaqScreens @Inject constructor () {

    fun getAddMoreInfoFragmentScreen(questionId: String, htmlContent: String): FragmentScreen {
        return FragmentScreen("PaqAddMoreInfoFragment") {
            PaqAddMoreInfoFragment.newInstance(questionId = questionId, htmlContent = htmlContent)
        }
    }

    fun getPaqEditorFragmentScreen(paqParams: PaQParams): FragmentScreen {
        // The whole PaQParams object is passed through; the key names the screen, not its
        // parameters.
        return FragmentScreen("PaqEditorFragmentScreen") {
            PaqEditorFragment.newInstance(paqParams)
        }
    }

    fun getPaqImagePickerFragmentScreen(eventsListenerName: String): FragmentScreen {
        return FragmentScreen("PaqImagePickerFragmentScreen") {
            PaqImagePickerFragment.newInstance(eventsListenerName)
        }
    }

    fun getPaqImageViewerFragmentScreen(localUriEncodedPath: String): FragmentScreen {
        return FragmentScreen("PaqImageViewerFragment") {
            PaqImageViewerFragment.newInstance(localUriEncodedPath)
        }
    }

    /**
     * Both flags go straight to the fragment, and the key stays the same whichever combination is
     * passed.
     */
    fun getPaqProgressFragmentScreen(isProgressBarAnimation: Boolean, isAddMoreInfo: Boolean): FragmentScreen {
        return FragmentScreen("PaqProgressFragment") {
            PaqProgressFragment.newInstance(isProgressBarAnimation, isAddMoreInfo)
        }
    }

    fun getPaqSimilarContentFragmentScreen(isCameFromAcademicIntegrity: Boolean): FragmentScreen {
        // Back-to commands match screens by key; all seven keys in this class differ, so each
        // screen type can be targeted.
        return FragmentScreen("getPaqSimilarContentFragment") {
            PaqSimilarContentFragment.newInstance(isCameFromAcademicIntegrity)
        }
    }

    /**
     * Same argument shape as the image picker: a listener name string forwarded to the fragment.
     */
    fun getPaqSubjectSelectorFragmentScreen(eventsListenerName: String): FragmentScreen {
        return FragmentScreen("PaqSubjectSelectorFragmentScreen") {
            PaqSubjectSelectorFragment.newInstance(eventsListenerName)
        }
    }
}
