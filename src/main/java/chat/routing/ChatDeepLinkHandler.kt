package chat.routing

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import app.navigation.FragmentAnimations
import app.navigation.FragmentDestinationSpec
import app.navigation4.DeepLinkHandler
import app.navigation4.Route
import app.navigation4.RouteFeature
import app.routing3.LinkRouteParser
import app.routing3.LinkRouterRegistry
import chat.navigation.ChatNavigation
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.pelnenix.feature.chat.impl.R
import javax.inject.Inject
import javax.inject.Singleton
import navigation3.Router

@Singleton
class ChatDeepLinkHandler @Inject constructor(
    private val appContext: Context
) : DeepLinkHandler(
    RouteFeature.FEATURE
) {

    override fun registerRoutes(linkRouter: LinkRouterRegistry) {
        // A link without cid still resolves to ChatScreen, with whatever valueOrEmpty returns as
        // the conversation id.
        LinkRouteParser.addRoute(linkRouter, "pelnenix://conversation?{cid}") { extra ->
            ChatNavigation.ChatScreen(
                conversationId = extra.valueOrEmpty("cid")
            )
        }
    }

    override fun handle(
        router: Router,
        route: Route
    ): Boolean {
        // Every chat route counts as handled, other routes are left to other handlers
        if (route !is ChatNavigation) {
            return false
        }
        when (route) {
            is ChatNavigation.ChatScreen -> {
                router.navigateTo(
                    FragmentDestinationSpec.create(FragmentAnimations.HorizontalSlideAnimations) {
                        // Route data is passed as fragment arguments so it is restored when the
                        // fragment is re-created.
                        ChatFragment().apply { arguments = route.toBundle() }
                    }
                )
            }
            is ChatNavigation.ChatActivity -> {

                // Built once before branching, so root and overlay navigation launch the same
                // activity with the same slide animation.
                val activityRoute = ActivityScreen(
                    startActivityOptions = ActivityOptions.makeCustomAnimation(
                        appContext,
                        R.anim.slide_in_from_bottom,
                        R.anim.slide_up
                    ).toBundle()
                ) { context ->
                    Intent(context, ChatActivity::class.java).putExtras(route.toBundle())
                }
                // shouldReplace sends the activity to the root instead of stacking it as an
                // overlay.
                if (route.shouldReplace) {
                    router.newRootScreen(activityRoute)
                } else {
                    router.navigateTo(activityRoute)
                }
            }

            is ChatNavigation.SubjectSelection -> {
                router.navigateTo(
                    FragmentDestinationSpec.create(FragmentAnimations.VerticalSlideAnimations) {
                        SubjectSelectionFragment().apply { arguments = route.toBundle() }
                    }
                )
            }

            is ChatNavigation.ImageFullScreen -> {
                router.navigateTo(
                    FragmentDestinationSpec.create(FragmentAnimations.VerticalSlideAnimations) {
                        ChatImageFullScreenFragment().apply { arguments = route.toBundle() }
                    }
                )
            }

            is ChatNavigation.HonorCodeFullScreen -> {
                router.navigateTo(
                    ActivityScreen(
                        startActivityOptions = ActivityOptions.makeCustomAnimation(
                            appContext,
                            R.anim.slide_in_from_bottom,
                            R.anim.slide_up
                        ).toBundle()
                    ) {
                        // HonorCodeActivity gets no route extras; only the launch animation is
                        // applied.
                        Intent(appContext, HonorCodeActivity::class.java)
                    }
                )
            }
            is ChatNavigation.FlashcardsFullScreen -> {
                router.navigateTo(
                    FragmentDestinationSpec.create(FragmentAnimations.VerticalSlideAnimations) {
                        FlashcardsFragment().apply { arguments = route.toBundle() }
                    }
                )
            }
        }
        // Every ChatNavigation case above navigates, so reaching here always reports the route as
        // handled.
        return true
    }
}
