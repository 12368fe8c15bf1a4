package com.pelnenix.feature.prep.impl.feature.deck

import android.app.Activity
import com.pelnenix.auth.api.UserService
import com.pelnenix.auth.impl.AuthenticateActivity

/** Opens the sign-in screen, for a deck screen's action that needs a signed-in user. */
internal fun UserService.signIn(activity: Activity) = activity.startActivity(
    AuthenticateActivity.createIntent(activity, AuthenticateActivity.AuthMode.SIGNIN, "deck")
)

internal fun UserService.isSignedIn() = isLoggedIn
