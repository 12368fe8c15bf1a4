package remoteconfig4

/**
 * Input used to create the remote config library.
 */
interface RemoteConfigLibraryProvider {
    /**
     * An empty companion still lets extension functions be declared on
     * RemoteConfigLibraryProvider.Companion.
     */
    companion object
}
