package app.registry

import remoteconfig4.RemoteConfigLibraryImpl

object ServiceLocator {

    /**
     * Starts as null; RemoteConfigModule sets it once when it builds the library.
     */
    var sharedComponent: RemoteConfigLibraryImpl? = null
    /**
     * Defaults to 4 and can be changed by any caller.
     */
    var logLevel = 4

}
