/*
 * Abstracts where a CoroutineDispatcher comes from, behind one getter.
 */
package app.myfolder.di

import kotlinx.coroutines.CoroutineDispatcher

interface ContentTypeProvider {
    fun getContentType(): CoroutineDispatcher
}
