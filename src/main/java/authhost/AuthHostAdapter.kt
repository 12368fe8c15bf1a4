package authhost

import auth.facebook.FacebookAuthManager

/**
 * The auth manager as FacebookAuthManager's host: the Facebook token tracker reads [owner] back to
 * keep that manager's Facebook token current.
 */
class AuthHostAdapter(@JvmField val owner: Any) : FacebookAuthManager.AuthHost
