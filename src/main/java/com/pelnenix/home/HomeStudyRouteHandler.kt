/*
 * Maps home-related deep links to navigation and turns HomeRoute values into activity screens.
 * registerRoutes binds link patterns on a LinkRouterRegistry, and each handler pushes a HomeRoute,
 * a search or camera destination, or a deck activity. The router later passes routes to handle,
 * which claims only HomeRoute values. Search-style links branch on whether chat is enabled: with
 * chat they restart HomeActivity with reset data that expands its editor or camera. Otherwise they
 * open the camera or the standalone editor directly.
 */
package com.pelnenix.home

import android.content.Context
import android.content.Intent
import chat.core.ChatScreenState
import com.pelnenix.app.MtcNotDialogActivity
import com.pelnenix.camera.navigation.CameraRoute
import com.pelnenix.camera.navigation.ImagePickerBehavior
import com.pelnenix.camera.navigation.ImagePickerTarget
import com.pelnenix.feature.prep.api.data.PrepSourceLink
import com.pelnenix.feature.prep.impl.feature.deck.DeckActivity
import com.pelnenix.feature.search.api.data.models.UaeEditorParams
import app.routing3.addRoute
import app.routing3.LinkRouterRegistry
import app.routing3.RoutingResult
import com.github.terrakok.cicerone.androidx.ActivityScreen
import app.norbeno.api.DeckDataSource
import search.result.InputMode
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import links.getParameter
import app.navigation4.DeepLinkHandler
import app.navigation4.Route
import app.navigation4.RouteFeature
import navigation3.Router
import app.search.nav.SearchDestination

@Singleton
class HomeStudyRouteHandler @Inject constructor(
    val context: Context,
    private val myFolderAPI: Provider<DeckDataSource>,
    private val chatFeaturePreferences: ChatScreenState
): DeepLinkHandler(RouteFeature.APPLICATION) {
    /**
     * Navigates and returns true for every HomeRoute, and returns false for any other route.
     */
    override fun handle(
        router: Router,
        route: Route
    ): Boolean {
        when (route) {
            is HomeRoute -> {
                when (route) {
                    is HomeRoute.MyStuff -> {
                        // The DeckDataSource provider is resolved only when the screen builds its
                        // intent, not when the handler is created.
                        router.navigateTo(ActivityScreen { context ->
                            myFolderAPI.get().getDataSource().createIntent(context, route.sourceLink)
                        })
                    }
                    HomeRoute.MTCDialog -> {
                        router.navigateTo(ActivityScreen {
                            Intent(it, MtcNotDialogActivity::class.java)
                        })
                    }

                }
                return true
            }

            else -> {
                return false
            }
        }
    }

    override fun registerRoutes(
        linkRouter: LinkRouterRegistry
    ) {
        // The folder link always passes the fixed deeplink source and reads no parameter from the
        // link.
        linkRouter.addRoute("pelnenix://home/folder") { router, _ ->
            router.navigateTo(HomeRoute.MyStuff(DEEP_LINK_SOURCE_PARAMETER))
        }

        linkRouter.addRoute("pelnenix://home/mtcDialog") { router, _ ->
            router.navigateTo(HomeRoute.MTCDialog)
        }

        linkRouter.addRoute("pelnenix://home/search") { router, result ->
            handleEditorDeepLink(router, result)
        }

        linkRouter.addRoute("pelnenix://ask") { router, result ->
            handleEditorDeepLink(router, result)
        }

        // A reminder's link (ReminderEditorViewModel) opens its deck; its notification adds the source.
        linkRouter.addRoute("pelnenix://deck.example?{deckId}") { router, result ->
            router.navigateTo(ActivityScreen { context ->
                DeckActivity.createIntent(context, result.parameters.getValue("deckId"),
                    result.getParameter(SOURCE_PARAMETER)?.let { PrepSourceLink.fromSource(it) } ?: PrepSourceLink.DEEP_LINK)
            })
        }
    }

    private fun handleEditorDeepLink(router: Router, result: RoutingResult) {
        val arguments = result.parameters
        // Parsed strictly: only "true" opens the camera, while "TRUE", "1" or a missing value give
        // false.
        val openCamera = arguments[OPEN_CAMERA_PARAMETER]?.toBooleanStrictOrNull() ?: false
        if (chatFeaturePreferences.isChatEnabled()) {
            // With chat on, the link's source parameter is not used. The reset data always carries
            // the deeplink source, and HomeActivity expands its editor or camera from it.
            val resetExtras = HomeResetIntentData(
                expandEditor = if (openCamera) ExpandEditorState.CAMERA else ExpandEditorState.EDITOR,
                editorChatSource = DEEP_LINK_SOURCE_PARAMETER,
            )
            router.navigateTo(ActivityScreen { context ->
                HomeActivity.getResetHomeIntent(context, resetExtras)
            })
        } else if (openCamera) {
            router.navigateTo(CameraRoute.CameraScreen(ImagePickerTarget.CAMERA, ImagePickerBehavior.HOME))
        } else {
            // Without a source parameter the standalone editor gets the deeplink source; otherwise
            // the link's own value is passed.
            var source = result.getParameter(SOURCE_PARAMETER)
            if (source == null) {
                source = DEEP_LINK_SOURCE_PARAMETER
            }
            router.navigateTo(SearchDestination.UaeEditorScreen(
                UaeEditorParams(
                    targetType = InputMode.Bar,
                    sourceLink = source
                ),
                false
            ))
        }
    }
}

/**
 * Used as the fixed source for folder and chat-editor links, and as the fallback when a search
 * link has no source.
 */
private const val DEEP_LINK_SOURCE_PARAMETER = "deeplink"
private const val OPEN_CAMERA_PARAMETER = "openCamera"
private const val SOURCE_PARAMETER = "source"
