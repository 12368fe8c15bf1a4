/*
 * Card state whose only case carries the loaded question items.
 */
package com.pelnenix.home.fragments.home.cards.myquestions.ui

import com.pelnenix.common.models.QuestionItem

sealed class MyQuestionsCardState {
    data class MyQuestionItemsReceived(val items: List<QuestionItem>) : MyQuestionsCardState()
}
