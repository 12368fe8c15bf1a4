/*
 * Qualifier that tells the question id binding apart from other injectable String values.
 */
package com.pelnenix.qna.answers.di;

import javax.inject.Qualifier;

@Qualifier
public @interface QuestionId {
}
