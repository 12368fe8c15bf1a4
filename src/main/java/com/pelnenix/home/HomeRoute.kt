/*
 * Routes that HomeStudyRouteHandler turns into the folder screen or MTC dialog.
 */
package com.pelnenix.home

import app.navigation4.Route

sealed class HomeRoute : Route {
    data class MyStuff(val sourceLink: String) : HomeRoute()
    data object MTCDialog : HomeRoute()
}
