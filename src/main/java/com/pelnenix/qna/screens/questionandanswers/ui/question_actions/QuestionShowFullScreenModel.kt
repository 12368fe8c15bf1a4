/*
 * Carries no data; its type alone routes the item to QuestionShowFullScreenBinder.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.question_actions

class QuestionShowFullScreenModel
