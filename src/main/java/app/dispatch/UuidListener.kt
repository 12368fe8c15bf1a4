package app.dispatch

/**
 * Learns the signed-in user's id: UserService.setCredentials sends the current id at once and
 * every later change (null or empty once signed out).
 */
fun interface UuidListener {
    fun onUuidReceived(uuid: String?)
}
