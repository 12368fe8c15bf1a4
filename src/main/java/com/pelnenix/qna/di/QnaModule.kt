/*
 * Provides the QNACoroutine binding by wrapping GlobalScope and the standard kotlinx dispatchers
 * in an anonymous object. The provider carries no scope annotation, so each request gets a new
 * wrapper, but every wrapper returns the same shared globals.
 */
package com.pelnenix.qna.di

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

@Module
class QnaModule {
    @Provides
    @JvmName("provideQNACoroutine\$qna_release")
    internal fun provideQNACoroutine(): QNACoroutine {
        return object : QNACoroutine {
            /**
             * GlobalScope has no parent job, so coroutines launched in it are not cancelled with
             * any screen and must be cancelled by the caller.
             */
            override val globalScope: CoroutineScope
                get() = GlobalScope

            override val dispatchersMain: CoroutineDispatcher
                get() = Dispatchers.Main

            override val dispatchersIO: CoroutineDispatcher
                get() = Dispatchers.IO

            override val dispatchersDefault: CoroutineDispatcher
                get() = Dispatchers.Default

            override val dispatchersUnconfined: CoroutineDispatcher
                get() = Dispatchers.Unconfined

        }
    }
}
