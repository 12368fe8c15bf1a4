package routing

import com.github.terrakok.cicerone.Router

/** A screen's router: it opens destinations in the container that its navigation holder's navigator is bound to. */
class NavRouter : Router()

/** A screen that has a router. */
interface RouterHost {
    val router: NavRouter
}
