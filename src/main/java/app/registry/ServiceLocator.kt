package app.registry

import remoteconfig4.RemoteConfigLibraryImpl

object ServiceLocator {

    /**
     * Starts as null and can be assigned only inside ServiceLocator.
     */
    var sharedComponent: RemoteConfigLibraryImpl? = null
        private set
    /**
     * Defaults to 4 and can be changed by any caller.
     */
    var threadCount = 4

}
