/*
 * Has no fields or methods, so an instance carries only its type.
 */
package com.pelnenix.qna.search.models;

public class QuestionPostedEvent {
}
