package com.pelnenix.comments;

import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;

/**
 * The result of loading or posting comments: success (the repository then holds the comments), or the error.
 */
public interface CommentsCallback {

    void onSuccess();

    void onError(ErrorManager.SdkError sdkError);
}
