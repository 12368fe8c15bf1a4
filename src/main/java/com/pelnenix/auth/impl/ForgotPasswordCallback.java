/*
 * Function1 whose invoke picks its body by classId. With 0, target is taken as a
 * ForgotPasswordActivity and argument as the email, and the reset result (the invoke value) is
 * posted to showResetResult on the UI thread; this case returns null. With any other id, target is
 * taken as a MyQuestionDaoImpl and argument as a List, and the call returns
 * MyQuestionDao.syncQuestions, using the value as the continuation.
 */
package com.pelnenix.auth.impl;

import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;

import java.util.List;

import app.faf.tasks.MyQuestionDao;
import app.faf.tasks.MyQuestionDaoImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

// Shared Function1 implementation; classId selects which body runs.
public final class ForgotPasswordCallback implements Function1 {
  public final int classId;
  public final Object target;
  public final Object argument;

  public ForgotPasswordCallback(int classId, Object target, Object argument) {
    this.classId = classId;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final Object invoke(Object value) {
    switch (classId) {
      case 0: {
        ForgotPasswordActivity activity = (ForgotPasswordActivity) target;
        String email = (String) argument;
        ErrorManager.SdkError error = (ErrorManager.SdkError) value;
        activity.runOnUiThread(() -> ForgotPasswordActivity.showResetResult(activity, email, error));
        return null;
      }
      default: {
        MyQuestionDaoImpl dao = (MyQuestionDaoImpl) target;
        List list = (List) argument;
        Continuation continuation = (Continuation) value;
        return MyQuestionDao.syncQuestions(dao, list, continuation);
      }
    }
  }
}
