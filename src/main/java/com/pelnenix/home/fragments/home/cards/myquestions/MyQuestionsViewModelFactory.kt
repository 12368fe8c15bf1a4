/*
 * Lets a ViewModelProvider build MyQuestionsViewModel, passing in the five dependencies this
 * factory holds.
 */
package com.pelnenix.home.fragments.home.cards.myquestions

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.pelnenix.config.ConfigData
import com.pelnenix.home.fragments.home.cards.myquestions.data.MyQuestionsCardRepository

import db.HasAccessService

import subscriptions.SubscriptionManager

class MyQuestionsViewModelFactory(
    private val application: Application,
    private val configData: ConfigData,
    private val subscriptionManager: SubscriptionManager,
    private val hasAccessService: HasAccessService,
    private val myQuestionsCardRepository: MyQuestionsCardRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // create ignores modelClass and always builds a MyQuestionsViewModel, so the cast to T
        // only holds when that class is requested.
        @Suppress("UNCHECKED_CAST")
        return MyQuestionsViewModel(application, configData, subscriptionManager, hasAccessService, myQuestionsCardRepository) as T
    }
}
