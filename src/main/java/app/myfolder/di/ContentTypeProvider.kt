package app.myfolder.di

import ey.b_2

/**
 * Lets the content type come from a binding. The default returns one fixed value.
 */
interface ContentTypeProvider {
    fun getContentType(): b_2
}
