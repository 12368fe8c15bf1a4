/*
 * Has no fields or methods, so an instance carries nothing but its type.
 */
package com.pelnenix.qna_old.search.models;

public class QuestionPostedEvent {
}
