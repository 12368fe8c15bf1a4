/*
 * Handles chat navigation. registerRoutes turns the conversation URI into a ChatScreen route.
 * handle maps each ChatNavigation subtype onto a router command. Fragment destinations are wrapped
 * in FragmentDestinationSpec with horizontal or vertical slide animations, and their arguments go
 * in a Bundle. The wrapper activity and the honor code page launch as ActivityScreen with a
 * bottom-slide animation, built from the injected application context. Routes that are not
 * ChatNavigation return false so that other DeepLinkHandler instances can claim them.
 */
package chat.routing

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.navigation.FragmentAnimations
import app.navigation.FragmentDestinationSpec
import app.navigation4.DeepLinkHandler
import app.navigation4.Route
import app.navigation4.RouteFeature
import app.flashcards.FullScreenFlashcardsFragment
import app.fullscreen.hilt.FullscreenImageFragment
import app.tos.LegalDocument
import chat.subjects.SubjectSelectionFragment
import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import com.pelnenix.feature.chat.impl.ui.ChatWrapperActivity
import com.pelnenix.feature.chat.impl.ui.fullscreen.flashcards.FlashcardsParams
import androidx.core.os.bundleOf
import legalpages.LegalPageIntents
import app.routing3.addRoute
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

    /**
     * On a pattern match, the cid query value becomes the conversation id, and the source is fixed
     * to "deeplink" so link-opened chats can be told apart.
     */
    override fun registerRoutes(linkRouter: LinkRouterRegistry) {
        // A link without cid still resolves to ChatScreen, with an empty conversation id.
        linkRouter.addRoute("pelnenix://conversation?{cid}") { router, result ->
            router.navigateTo(
                ChatNavigation.ChatScreen(
                    ChatParams(conversationId = result.parameters["cid"].orEmpty(), source = "deeplink")
                )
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
                        // The factory lambda creates the fragment only when the destination is
                        // built, and passes the route params through newInstance.
                        ChatFragment.newInstance(route.params)
                    }
                )
            }
            is ChatNavigation.ChatActivity -> {

                // The animation options are computed now from appContext. The intent is built
                // later from the context Cicerone supplies. The "chat_screen_params" extra key is
                // the only link carrying params to ChatWrapperActivity, so any reader of it must
                // use the same string.
                val activityRoute = ActivityScreen(
                    startActivityOptions = ActivityOptions.makeCustomAnimation(
                        appContext,
                        R.anim.slide_in_from_bottom,
                        R.anim.slide_up
                    ).toBundle()
                ) { context ->
                    Intent(context, ChatWrapperActivity::class.java).putExtra("chat_screen_params", route.params)
                }
                // With shouldReplace true, Cicerone's newRootScreen clears the back stack and
                // makes the activity the new root. Otherwise the activity is pushed on top of the
                // stack.
                if (route.shouldReplace) {
                    router.newRootScreen(activityRoute)
                } else {
                    router.navigateTo(activityRoute)
                }
            }

            is ChatNavigation.SubjectSelection -> {
                router.navigateTo(
                    FragmentDestinationSpec.create(FragmentAnimations.VerticalSlideAnimations) {
                        SubjectSelectionFragment().apply {
                            // The arguments Bundle is always set, even when focusedGroupId is
                            // null; in that case the key is absent. For example, focusedGroupId 42
                            // stores 42 under ARG_FOCUSED_ITEM_ID.
                            arguments = Bundle().apply { route.focusedGroupId?.let { putInt(SubjectSelectionFragment.ARG_FOCUSED_ITEM_ID, it) } }
                        }
                    }
                )
            }

            is ChatNavigation.ImageFullScreen -> {
                router.navigateTo(
                    FragmentDestinationSpec.create(FragmentAnimations.VerticalSlideAnimations) {
                        FullscreenImageFragment().apply {
                            // The string keys "image_data" and "fullscreen_image_type" must match
                            // what the fragment reads. bundleOf throws at runtime if a value's
                            // type cannot be stored in a Bundle.
                            arguments = bundleOf("image_data" to route.imageData, "fullscreen_image_type" to route.fullScreenImageType)
                        }
                    }
                )
            }

            is ChatNavigation.HonorCodeFullScreen -> {
                // The ActivityScreen lambda ignores its context argument and builds the legal page
                // intent from appContext.
                router.navigateTo(
                    ActivityScreen(
                        startActivityOptions = ActivityOptions.makeCustomAnimation(
                            appContext,
                            R.anim.slide_in_from_bottom,
                            R.anim.slide_up
                        ).toBundle()
                    ) {
                        // The honor code screen gets no route extras; only the launch animation is
                        // applied.
                        LegalPageIntents.createIntent(appContext, LegalDocument.HONOR_CODE, null, null)
                    }
                )
            }
            is ChatNavigation.FlashcardsFullScreen -> {
                router.navigateTo(
                    FragmentDestinationSpec.create(FragmentAnimations.VerticalSlideAnimations) {
                        FullScreenFlashcardsFragment().apply {
                            // deckId, position and conversationId are packed into one
                            // FlashcardsParams stored under PARAMS_KEY.
                            arguments = bundleOf(FullScreenFlashcardsFragment.PARAMS_KEY to FlashcardsParams(route.deckId, route.position, route.conversationId))
                        }
                    }
                )
            }
        }
        // This is reached after every ChatNavigation branch, so any chat route counts as handled.
        return true
    }
}
