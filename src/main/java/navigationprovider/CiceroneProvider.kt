package navigationprovider

import app.router.RouterRegistry
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router

/** The router registry under the name the example library injects it by. */
typealias CiceroneProvider = RouterRegistry

/** The main cicerone (the one the root navigator binds), typed by its router class. */
@Suppress("UNCHECKED_CAST")
fun <T : Router> CiceroneProvider.getCicerone(): Cicerone<T> = navigation.getCicerone(this) as Cicerone<T>
