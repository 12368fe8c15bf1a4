package features

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelnenix.home.fragments.home.HomeCallbacks
import com.pelnenix.home.fragments.home.HomeViewModel
import content.WalkthroughHandler
import norbeno.ui.compose.NorbeNoList

/**
 * The signed-in home's features under its content cards (HomePageContent): the pick-back-up list. Its Show all
 * opens My Stuff for a subscriber (the host fragment's HomeCallbacks.openMyStuff, as the toolbar's My Stuff
 * button and the left swipe do); for anyone else it is a subscribe button ([onSubscribeClick]).
 */
@Composable
fun HomeFeatures(walkthroughHandler: WalkthroughHandler, fragment: Fragment?, onSubscribeClick: () -> Unit) {
    val subscribed by viewModel<HomeViewModel>().isSubscriberFlow.collectAsState(false)
    NorbeNoList(walkthroughHandler, fragment) {
        if (subscribed) (fragment as HomeCallbacks).openMyStuff() else onSubscribeClick()
    }
}
