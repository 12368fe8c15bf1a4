/*
 * Loads the user's questions for a home card and publishes them as LiveData state. Loading starts
 * once, from init in viewModelScope; fetchMyQuestions gets the list from the repository and trims
 * it to a count from the config, and the result is wrapped in MyQuestionItemsReceived.
 */
package com.pelnenix.home.fragments.home.cards.myquestions

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.pelnenix.common.models.QuestionItem
import com.pelnenix.config.ConfigData
import com.pelnenix.home.fragments.home.cards.myquestions.data.MyQuestionsCardRepository
import com.pelnenix.home.fragments.home.cards.myquestions.ui.MyQuestionsCardState

import db.HasAccessService

import kotlinx.coroutines.launch

import subscriptions.SubscriptionManager

class MyQuestionsViewModel(
    application: Application,
    val configData: ConfigData,
    val subscriptionManager: SubscriptionManager,
    val hasAccessService: HasAccessService,
    val repository: MyQuestionsCardRepository
) : AndroidViewModel(application) {

    /**
     * Private mutable backing field; observers only get the read-only state below.
     */
    private val _state = MutableLiveData<MyQuestionsCardState>()
    val state: LiveData<MyQuestionsCardState> = _state

    init {
        viewModelScope.launch {
            val myQuestions = fetchMyQuestions()
            _state.value = MyQuestionsCardState.MyQuestionItemsReceived(myQuestions)
        }
    }

    suspend fun fetchMyQuestions(): List<QuestionItem> {
        val myQuestions = repository.getMyQuestions()
        val amountFromApp = configData.homeCardsConfig.cardsOptions.numOfQnaItems
        // take keeps the first numOfQnaItems entries: with a limit of 3 and 5 questions, 3 are
        // returned, and a shorter list is returned whole.
        return myQuestions.take(amountFromApp)
    }
}
