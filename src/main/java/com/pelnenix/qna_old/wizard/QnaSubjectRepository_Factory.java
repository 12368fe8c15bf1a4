/*
 * Supplies QnaSubjectRepository objects, each built from one QnaApi pulled from the stored
 * provider on every get() call.
 */
package com.pelnenix.qna_old.wizard;

import com.pelnenix.qna_old.QnaApi;

import javax.inject.Provider;

public final class QnaSubjectRepository_Factory implements Provider {
   private final Provider<QnaApi> qnaApiProvider;

   public QnaSubjectRepository_Factory(Provider<QnaApi> qnaApiProvider) {
      this.qnaApiProvider = qnaApiProvider;
   }

   public static QnaSubjectRepository_Factory create(Provider<QnaApi> qnaApiProvider) {
      return new QnaSubjectRepository_Factory(qnaApiProvider);
   }

   public static QnaSubjectRepository newInstance(QnaApi qnaApi) {
      return new QnaSubjectRepository(qnaApi);
   }

   @Override
   public QnaSubjectRepository get() {
      // Each call makes a new repository.
      return newInstance(this.qnaApiProvider.get());
   }
}
