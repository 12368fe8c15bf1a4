package navigationcore

import app.router.RouterRegistry
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import navigation.getCicerone

/**
 * The app's root cicerone (the main one of [RouterRegistry], whose navigator the holder activities bind), as capp's holder
 * activities inject it; [T] is the router type that its callers read it as.
 */
class CiceroneHolder<T : Router> @Inject constructor(private val registry: RouterRegistry) {
    fun getRouter(): Router = getCicerone(registry).router
}
