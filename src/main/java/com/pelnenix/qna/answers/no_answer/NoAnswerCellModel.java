package com.pelnenix.qna.answers.no_answer;

/**
 * Empty model for the no-answer cell.
 */
public class NoAnswerCellModel {
}
