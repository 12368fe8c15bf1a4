/*
 * Starts the e-reader activity in a new task with the book data and access code in a Bundle under
 * the keys book_data and accesscode, also handing the access code to TaskUtils.
 */
package com.pelnenix.ereader;

import android.content.Context;
import android.os.Bundle;

import com.pelnenix.utils.TaskUtils;

public class EReaderUtil {
    public static void startEReader(Context fromContext, String book, String accessCode) {
        Bundle bundle = new Bundle();
        bundle.putString("book_data", book);
        bundle.putString("accesscode", accessCode);
        TaskUtils.startActivityInNewTask(fromContext, EReaderActivity.class, bundle, accessCode);
    }
}
