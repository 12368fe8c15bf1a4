/*
 * Hands a QNAWrapperFragment the QnaAPI Provider itself rather than a resolved QnaAPI.
 */
package com.pelnenix.home.fragments.qna;

import com.pelnenix.qna.api.QnaAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QNAWrapperFragment_MembersInjector implements MembersInjector<QNAWrapperFragment> {
  private final Provider<QnaAPI> qnaAPIProvider;

  public QNAWrapperFragment_MembersInjector(Provider<QnaAPI> qnaAPIProvider) {
    this.qnaAPIProvider = qnaAPIProvider;
  }

  public static MembersInjector<QNAWrapperFragment> create(Provider<QnaAPI> qnaAPIProvider) {
    return new QNAWrapperFragment_MembersInjector(qnaAPIProvider);
  }

  @Override
  public void injectMembers(QNAWrapperFragment instance) {
    // No get call happens here, so nothing is built at injection time; the fragment resolves
    // QnaAPI later by calling get on its field, as often as it chooses.
    injectQnaAPIProvider(instance, qnaAPIProvider);
  }

  public static void injectQnaAPIProvider(QNAWrapperFragment instance,
      Provider<QnaAPI> qnaAPIProvider) {
    instance.qnaAPIProvider = qnaAPIProvider;
  }
}
