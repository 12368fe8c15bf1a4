package com.pelnenix.qna.navigation.di

import com.pelnenix.qna.QnaFeatureFactory
import com.pelnenix.qna.QnaFeatureFactoryImpl
import com.pelnenix.qna.navigation.routing.QnaScreens

import dagger.Module
import dagger.Provides

import ic.d_2
import ic.i_2
import ic.n_2

@Module
class QnaNavigationModule {
    /**
     * Router and holder both come from this one field, so within a component they stay paired.
     */
    private val cicerone: d_2<n_2> = d_2.b.a()

    @Provides
    fun provideRouter(): n_2 = cicerone.b()

    @Provides
    fun provideNavigatorHolder(): i_2 = cicerone.a()

    @Provides
    fun provideQnaFeatureFactory(): QnaFeatureFactory = QnaFeatureFactoryImpl()

    @Provides
    fun provideQnaScreens(): QnaScreens = QnaScreens()

}
