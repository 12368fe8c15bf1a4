/*
 * User actions on the card: view all, post a new question, or open one question item.
 */
package com.pelnenix.home.fragments.home.cards.myquestions.ui

import com.pelnenix.common.models.QuestionItem

sealed class MyQuestionsAction {
    object OnViewAllClicked : MyQuestionsAction()
    object OnPostANewQuestionClicked : MyQuestionsAction()
    class OnMyQuestionItemClicked(val item: QuestionItem) : MyQuestionsAction()
}
