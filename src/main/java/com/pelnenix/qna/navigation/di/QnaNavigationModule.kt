/*
 * Serves navigation objects for the Q&A graph from one Cicerone held by the module instance.
 * Because the Router and NavigatorHolder share that Cicerone, commands sent on the router reach
 * whatever navigator is set on the holder. The feature factory and screens providers are unscoped,
 * so each request gets a new object.
 */
package com.pelnenix.qna.navigation.di

import com.pelnenix.qna.QnaFeatureFactory
import com.pelnenix.qna.QnaFeatureFactoryImpl
import com.pelnenix.qna.navigation.routing.QnaScreens

import dagger.Module
import dagger.Provides

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router

@Module
class QnaNavigationModule {
    private val cicerone: Cicerone<Router> = Cicerone.create()

    @Provides
    fun provideRouter(): Router = cicerone.router

    @Provides
    fun provideNavigatorHolder(): NavigatorHolder = cicerone.getNavigatorHolder()

    @Provides
    fun provideQnaFeatureFactory(): QnaFeatureFactory = QnaFeatureFactoryImpl()

    @Provides
    fun provideQnaScreens(): QnaScreens = QnaScreens()

}
