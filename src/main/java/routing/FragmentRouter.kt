package routing

import androidx.fragment.app.Fragment
import app.di2.parentRouter
import navigation3.Router

/** The router of the nearest parent fragment or activity of this fragment that provides one. */
fun Fragment.router(): Router = parentRouter(this)
