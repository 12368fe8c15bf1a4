package search

import javax.inject.Inject
import javax.inject.Singleton

/** The search feature's screens that other features place in their own pages. */
@Singleton
class SearchScreensFactory @Inject constructor()
